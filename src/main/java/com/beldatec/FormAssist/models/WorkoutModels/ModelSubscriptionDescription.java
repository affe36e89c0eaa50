package com.beldatec.FormAssist.models.WorkoutModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelSubscriptionDescription implements Parcelable {

    private String description;
    private String title;

    public ModelSubscriptionDescription(String description, String title) {
        this.description = description;
        this.title = title;
    }

    protected ModelSubscriptionDescription(Parcel in) {
        description = in.readString();
        title = in.readString();
    }

    public static final Creator<ModelSubscriptionDescription> CREATOR = new Creator<ModelSubscriptionDescription>() {
        @Override
        public ModelSubscriptionDescription createFromParcel(Parcel in) {
            return new ModelSubscriptionDescription(in);
        }

        @Override
        public ModelSubscriptionDescription[] newArray(int size) {
            return new ModelSubscriptionDescription[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(description);
        parcel.writeString(title);
    }
}
