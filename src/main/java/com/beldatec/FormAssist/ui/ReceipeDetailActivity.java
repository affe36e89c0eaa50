/*
 * Shows one recipe handed over in the launching Intent. It reads the ReceipeListDataModel stored
 * under "receipeData", logs a click event with its title and id, and then fills the image, title
 * and description views. The click event and the named screen event are sent once per onCreate,
 * while the Firebase screen log runs in every onResume.
 */
package com.beldatec.FormAssist.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ReceipeModels.ReceipeListDataModel;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ReceipeDetailActivity extends AppCompatActivity {

    ImageView  expandedImage;
    TextView txtDesc,txtTitle;
    ReceipeListDataModel model;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receipe_detail_activity);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The key "receipeData" must match the key the caller used when it put the Serializable
        // extra.
        model =(ReceipeListDataModel) getIntent().getSerializableExtra("receipeData");

        AnalyticsEvent.receipeClickEvent(this,model.title,model.recipe_id);

        // The view lookups must come after setContentView, because findViewById searches only the
        // inflated layout.
        findview();


        AnalyticsEvent.SendEventToFacebook("ReceipeDetail_Screen_ANDROID");
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsEvent.LogScreenEvent(firebaseAnalytics,this,"ReceipeDetail_Screen_ANDROID");
    }

    private void findview() {

        expandedImage = (ImageView)findViewById(R.id.expandedImage);
        txtDesc = (TextView)findViewById(R.id.txtDesc);
        txtTitle = (TextView)findViewById(R.id.txtTitle);

        if(model!=null){
            Glide.with(this).load(model.featured_image).into(expandedImage);
            // Title and description are parsed as HTML, so markup in the server text shows as
            // styled text rather than as raw tags.
            txtDesc.setText(Html.fromHtml(model.description));
            txtTitle.setText(Html.fromHtml(model.title));
        }

    }
}
