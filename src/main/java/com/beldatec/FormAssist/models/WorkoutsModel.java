/*
 * One workout entry with an id, name, audio clip and gif image, bound from JSON and parceled as
 * four strings in a fixed order. It has no ignoreUnknown setting, so extra keys follow the
 * ObjectMapper's failure configuration.
 */
package com.beldatec.FormAssist.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WorkoutsModel implements Parcelable {

    @JsonProperty("workouts_id")
    public String mWorkouts_id;

    @JsonProperty(value = "workouts_name")
    public String mWorkouts_name;

    @JsonProperty(value = "audio_clip")
    public String audio_clip;

    @JsonProperty("gif_image")
    public String mGif_image;

    /**
     * Not written to the Parcel, so a copy made through CREATOR starts false.
     */
    public boolean isGifLoaded;

    /**
     * Also excluded from parceling; copies rebuilt from a Parcel have it null.
     */
    public String vid_path;

    /**
     * Returns the same flag that setGifLoaded writes, under the getter name isGifLoaded1.
     */
    public boolean isGifLoaded1() {
        return isGifLoaded;
    }

    public void setGifLoaded(boolean gifLoaded) {
        isGifLoaded = gifLoaded;
    }

    public String getVid_path() {
        return vid_path;
    }

    public void setVid_path(String vid_path) {
        this.vid_path = vid_path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, id, name, audio_clip, gif image, must match the Parcel constructor's
        // reads.
        dest.writeString(this.mWorkouts_id);
        dest.writeString(this.mWorkouts_name);
        dest.writeString(this.audio_clip);
        dest.writeString(this.mGif_image);
    }

    public WorkoutsModel() {
    }

    /**
     * Reads the four strings in writeToParcel's order; swapping two reads would swap those field
     * values in every copy.
     */
    protected WorkoutsModel(Parcel in) {
        this.mWorkouts_id = in.readString();
        this.mWorkouts_name = in.readString();
        this.audio_clip = in.readString();
        this.mGif_image = in.readString();
    }

    public static final Creator<WorkoutsModel> CREATOR = new Creator<WorkoutsModel>() {
        @Override
        public WorkoutsModel createFromParcel(Parcel source) {
            return new WorkoutsModel(source);
        }

        @Override
        public WorkoutsModel[] newArray(int size) {
            return new WorkoutsModel[size];
        }
    };
}
