/*
 * One exercise inside a workout, filled by Jackson from JSON and copied between Android components
 * as a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. isGifLoaded and vid_path are not parceled, so a copy rebuilt from a Parcel has them false
 * and null. The accessors only read or assign the public fields.
 */
package com.beldatec.FormAssist.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewDynamicExerciselistModel implements Parcelable {

    @JsonProperty("id")
    public String id;

    @JsonProperty("workout_counter")
    public String workout_counter;

    @JsonProperty("time_limit")
    public String time_limit;

    @JsonProperty("workout_name")
    public String workout_name;

    @JsonProperty("gif_image")
    public String gif_image;

    @JsonProperty("audio_clip")
    public String audio_clip;

    @JsonProperty("show_popup")
    public String show_popup;
    @JsonProperty("preparation_time")
    public String preparation_time;

    @JsonProperty("popup_question")
    public String popup_question;

    /**
     * Not written to the Parcel, so it reverts to false in any copy created through CREATOR.
     */
    public boolean isGifLoaded;

    @JsonProperty("instruction")
    public String instruction;

    @JsonProperty("calories")
    public String calories;

    /**
     * Like isGifLoaded, excluded from parceling, so a copy recreated from a Parcel has vid_path
     * null.
     */
    public String vid_path;

    /**
     * Reads eleven strings in writeToParcel's order: id, workout_name, audio_clip, gif_image,
     * time_limit, popup_question, workout_counter, calories, preparation_time, instruction,
     * show_popup. Changing one side alone shifts every later field; for example, if the writer
     * dropped calories, preparation_time's value would land in calories and instruction's in
     * preparation_time.
     */
    protected NewDynamicExerciselistModel(Parcel in) {
        id = in.readString();
        workout_name = in.readString();
        audio_clip = in.readString();
        gif_image = in.readString();
        time_limit = in.readString();
        popup_question = in.readString();
        workout_counter = in.readString();
        calories = in.readString();
        preparation_time = in.readString();
        instruction = in.readString();
        show_popup = in.readString();
    }

    /**
     * Rebuilds exercises from a Parcel; NewWorkoutListModel passes it to createTypedArrayList for
     * its nested exercise list.
     */
    public static final Creator<NewDynamicExerciselistModel> CREATOR = new Creator<NewDynamicExerciselistModel>() {
        @Override
        public NewDynamicExerciselistModel createFromParcel(Parcel in) {
            return new NewDynamicExerciselistModel(in);
        }

        @Override
        public NewDynamicExerciselistModel[] newArray(int size) {
            // Allocates an array of the given size whose slots all start null.
            return new NewDynamicExerciselistModel[size];
        }
    };

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getPreparation_time() {
        return preparation_time;
    }

    public void setPreparation_time(String preparation_time) {
        this.preparation_time = preparation_time;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this
     * explicit one lets Jackson create instances before assigning fields.
     */
    public NewDynamicExerciselistModel() {

    }

    /**
     * Returns the same flag as isGifLoaded().
     */
    public boolean isGifLoaded1() {
        return isGifLoaded;
    }

    public String getVid_path() {
        return vid_path;
    }

    public void setVid_path(String vid_path) {
        this.vid_path = vid_path;
    }

    @Override
    public int describeContents() {
        // Zero means writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(workout_name);
        parcel.writeString(audio_clip);
        parcel.writeString(gif_image);
        parcel.writeString(time_limit);
        parcel.writeString(popup_question);
        parcel.writeString(workout_counter);
        parcel.writeString(calories);
        parcel.writeString(preparation_time);
        parcel.writeString(instruction);
        parcel.writeString(show_popup);
    }

    public boolean isGifLoaded() {
        return isGifLoaded;
    }

    public void setGifLoaded(boolean gifLoaded) {
        isGifLoaded = gifLoaded;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkout_counter() {
        return workout_counter;
    }

    public void setWorkout_counter(String walkingcounter) {
        this.workout_counter = walkingcounter;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public String getWorkout_name() {
        return workout_name;
    }

    public void setWorkout_name(String workout_name) {
        this.workout_name = workout_name;
    }

    public String getGif_image() {
        return gif_image;
    }

    public void setGif_image(String gif_img) {
        this.gif_image = gif_img;
    }

    public String getAudio_clip() {
        return audio_clip;
    }

    public void setAudio_clip(String audio_clip) {
        this.audio_clip = audio_clip;
    }

    public String getShow_popup() {
        return show_popup;
    }

    public void setShow_popup(String shpw_popup) {
        this.show_popup = shpw_popup;
    }

    public String getPopup_question() {
        return popup_question;
    }

    public void setPopup_question(String popup_question) {
        this.popup_question = popup_question;
    }
}
