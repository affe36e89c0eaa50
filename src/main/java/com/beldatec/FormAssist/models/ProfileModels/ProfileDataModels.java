/*
 * Plain holder that pairs an int image and an int color with a title. The constructor sets all
 * three, and no JSON mapping applies.
 */
package com.beldatec.FormAssist.models.ProfileModels;

public class ProfileDataModels {

    public   int image;
    public   String title;
    public   int color;

    public ProfileDataModels(int image, String title, int color){
        this.image = image;
        this.title = title;
        this.color = color;
    }
}
