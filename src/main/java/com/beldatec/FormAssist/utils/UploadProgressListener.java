package com.beldatec.FormAssist.utils;

public interface UploadProgressListener {
    void transferred(long num);
}
