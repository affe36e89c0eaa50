// Stand-in for the Facebook SDK: HTTP method of a Graph API request.
package com.facebook;

public enum HttpMethod {
    GET,
    DELETE
}
