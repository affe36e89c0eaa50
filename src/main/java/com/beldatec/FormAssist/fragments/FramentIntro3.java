/*
 * Last intro page whose two buttons each end the intro: both record in the private AssistForm
 * preferences that the first-install intro has been seen, then open either the signup intro screen
 * or the login screen and finish the host activity. The preferences object is fetched once when
 * the view is created and is shared by both click handlers, as is a single fade animation used for
 * tap feedback.
 */
package com.beldatec.FormAssist.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldatec.FormAssist.LoginActivity;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.ui.SignupIntroScreen;

public class FramentIntro3 extends Fragment {
    RelativeLayout relDone;
    LinearLayout linSignin;
    /**
     * Tap feedback shared by both buttons: fades the tapped view from full opacity to 0.8.
     */
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
    SharedPreferences preferences;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.intro3,container,false);
        // Private mode keeps this preference file readable only by this app.
        preferences=  getActivity().getSharedPreferences("AssistForm", Context.MODE_PRIVATE);
        relDone=view.findViewById(R.id.relDone);
        linSignin=view.findViewById(R.id.linSignin);
        relDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);

                SharedPreferences.Editor editor = preferences.edit();
                // Stored as the string "1" rather than a boolean, so it must be read back with
                // getString.
                editor.putString("isfirstinstall", "1");
                editor.apply();
                editor.commit();
                Intent i=new Intent(getActivity(), SignupIntroScreen.class);
                i.putExtra("IsFromLogin",false);
                startActivity(i);
                // Finishing the host removes the intro from the back stack, so Back from the next
                // screen does not return here.
                getActivity().finish();
            }
        });
        linSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClick);

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("isfirstinstall", "1");
                editor.apply();
                editor.commit();

                Intent i=new Intent(getActivity(), LoginActivity.class);
                i.putExtra("IsFromLogin",false);
                startActivity(i);
                getActivity().finish();
            }
        });
        return view;
    }
}
