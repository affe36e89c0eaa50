/*
 * Response listing WorkoutsModel items with a success flag, message and calorie text, bound by
 * Jackson and Parcelable. The boolean travels through the Parcel as one byte, 1 for true and 0 for
 * false, placed between the list and the two strings.
 */
package com.beldatec.FormAssist.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkoutsListModel implements Parcelable {

    @JsonProperty("workouts")
    public ArrayList<WorkoutsModel> mWorkouts;

    @JsonProperty("success")
    public boolean isSuccess;

    @JsonProperty("message")
    public String mMessage;

    @JsonProperty("calory")
    public String mCalory;


    /**
     * Needed by Jackson, since declaring the Parcel constructor removes the implicit default
     * constructor.
     */
    public WorkoutsListModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mWorkouts);
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.mMessage);
        dest.writeString(this.mCalory);
    }

    protected WorkoutsListModel(Parcel in) {
        this.mWorkouts = in.createTypedArrayList(WorkoutsModel.CREATOR);
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0, so the flag
        // round-trips exactly.
        this.isSuccess = in.readByte() != 0;
        this.mMessage = in.readString();
        this.mCalory = in.readString();
    }

    public static final Creator<WorkoutsListModel> CREATOR = new Creator<WorkoutsListModel>() {
        @Override
        public WorkoutsListModel createFromParcel(Parcel source) {
            return new WorkoutsListModel(source);
        }

        @Override
        public WorkoutsListModel[] newArray(int size) {
            return new WorkoutsListModel[size];
        }
    };
}
