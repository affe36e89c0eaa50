/*
 * Describes a filter option built in code from a type string, optionally with a display name and
 * an int res. The getters and setters only wrap the public fields.
 */
package com.beldatec.FormAssist.models.TimeLineModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelFilter {
    public String Type;

    public int res;

    public String name;


    /**
     * With this constructor, res stays 0 and name stays null.
     */
    public ModelFilter(String type) {
        Type = type;

    }
    /**
     * With this constructor, name stays null.
     */
    public ModelFilter(String type,int res) {
        Type = type;
        this.res = res;

    }
    public ModelFilter(String type,String name,int res) {
        Type = type;
        this.name = name;
        this.res = res;

    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
