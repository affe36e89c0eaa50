/*
 * Two callbacks: one receives a NewWorkoutListModel, the other carries no arguments.
 */
package com.beldatec.FormAssist.listener;

import com.beldatec.FormAssist.models.NewWorkoutListModel;

public interface MyWorkoutClickListener {
    void workoutItemClickListener(NewWorkoutListModel modelWorkoutName);
    void webLinkClickListener();
}
