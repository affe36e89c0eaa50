/*
 * Callback receiving a NewWorkoutListModel together with a name String and an int position.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.NewWorkoutListModel;

public interface WorkoutItemClickListener {
    void OnWorkoutClick(NewWorkoutListModel modelWorkoutName, String name, int position);
}
