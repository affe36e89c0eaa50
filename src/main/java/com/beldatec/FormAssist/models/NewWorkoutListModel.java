/*
 * One workout received from JSON, with its exercises in mWorkouts, and Parcelable so it can be
 * passed between Android components. Parceling writes the exercise list first and then twelve
 * strings, and the Parcel constructor reads them back in that same order; nested exercises go
 * through NewDynamicExerciselistModel.CREATOR.
 */
package com.beldatec.FormAssist.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewWorkoutListModel implements Parcelable {

    @JsonProperty("calorie")
    public String calorie;

    @JsonProperty("workout_type_image")
    public String workout_type_image;

    @JsonProperty("minutes")
    public String minutes;

    @JsonProperty("workout_type")
    public String workout_type;

    @JsonProperty("image")
    public String image;

    @JsonProperty("workouts_name")
    public String workouts_name;

    @JsonProperty("workout_id")
    public String workout_id;

    @JsonProperty("day")
    public String day;

    /**
     * Bound from JSON key exercises and null if absent; writeTypedList accepts null and
     * createTypedArrayList then returns null, so a null list survives parceling.
     */
    @JsonProperty("exercises")
    public ArrayList<NewDynamicExerciselistModel> mWorkouts;

    @JsonProperty("time_limit")
    public String time_limit;

    @JsonProperty("from")
    public String from;

    @JsonProperty("is_completed")
    public String is_completed;

    @JsonProperty("is_half_completed")
    public String is_half_completed;

    /**
     * Must mirror writeToParcel exactly: the list first, then the strings calorie through
     * is_half_completed. Reading a string before the list would misread the list's length header.
     */
    protected NewWorkoutListModel(Parcel in) {
        mWorkouts = in.createTypedArrayList(NewDynamicExerciselistModel.CREATOR);
        calorie = in.readString();
        workout_type_image = in.readString();
        minutes = in.readString();
        workout_type = in.readString();
        image = in.readString();
        workouts_name = in.readString();
        workout_id = in.readString();
        day = in.readString();
        time_limit = in.readString();
        from = in.readString();
        is_completed = in.readString();
        is_half_completed = in.readString();
    }

    public static final Creator<NewWorkoutListModel> CREATOR = new Creator<NewWorkoutListModel>() {
        @Override
        public NewWorkoutListModel createFromParcel(Parcel in) {
            return new NewWorkoutListModel(in);
        }

        @Override
        public NewWorkoutListModel[] newArray(int size) {
            return new NewWorkoutListModel[size];
        }
    };

    /**
     * Explicit no-arg constructor for Jackson, needed because declaring the Parcel constructor
     * suppresses the implicit one.
     */
    public NewWorkoutListModel() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(mWorkouts);
        parcel.writeString(calorie);
        parcel.writeString(workout_type_image);
        parcel.writeString(minutes);
        parcel.writeString(workout_type);
        parcel.writeString(image);
        parcel.writeString(workouts_name);
        parcel.writeString(workout_id);
        parcel.writeString(day);
        parcel.writeString(time_limit);
        parcel.writeString(from);
        parcel.writeString(is_completed);
        parcel.writeString(is_half_completed);
    }
}
