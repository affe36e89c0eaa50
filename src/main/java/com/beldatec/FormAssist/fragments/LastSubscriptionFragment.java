/*
 * Shows the three exercise subscription plans as cards in a list, followed by one
 * restore-purchases button row. Plans are built in code from string resources in onViewCreated,
 * appended to arrayList and handed to SubscriptionAdapter, and a ConcatAdapter places the
 * RestoreButtonAdapter row after them. Card taps reach itemClick and restore taps reach
 * OnRestoreButtonClicked. Both forward to the host, which is cast to NewSubscriptionActivity, so
 * the fragment only works inside that activity.
 */
package com.beldatec.FormAssist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.adapters.newuiadapters.SubscriptionAdapter;
import com.beldatec.FormAssist.listener.SubscriptionItemClickListener;
import com.beldatec.FormAssist.models.ModelSubscription;
import com.beldatec.FormAssist.models.WorkoutModels.ModelSubscriptionDescription;
import com.beldatec.FormAssist.ui.NewPaymentUi.adapter.RestoreButtonAdapter;
import com.beldatec.FormAssist.ui.NewPaymentUi.listener.RestorePurchaseListener;
import com.beldatec.FormAssist.ui.NewSubscriptionActivity;
import com.beldatec.FormAssist.utils.Pref;

import java.util.ArrayList;

/**
 * Acts as its own click listener for both the plan cards and the restore button.
 */
public class LastSubscriptionFragment extends Fragment implements SubscriptionItemClickListener, RestorePurchaseListener {
    RecyclerView recyclerview;
    public SubscriptionAdapter adapter;
    /**
     * Backing list for adapter; the adapter is built over this same instance, and plans are added
     * in the order basic, gold, platinum.
     */
    public ArrayList<ModelSubscription> arrayList=new ArrayList<>();
    ProgressBar progressbar;
    RelativeLayout relMain;
    /**
     * Holds the stored user_id, or an empty string when none is saved.
     */
    String userid="";
    ConcatAdapter concatAdapter;
    RestoreButtonAdapter buttonAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.simple_list_layout,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userid= Pref.getInstance().getValue("user_id","");

        ModelSubscription firstplan;


        // Each plan gets type 1, discount price 0 and purchased false; only the name,
        // descriptions, duration, price, SKU and advantage text vary between the three.
        firstplan= new ModelSubscription();
        firstplan.setName(getResources().getString(R.string.card_basic_exercise_title));
        firstplan.setType(1);
        firstplan.discountPrice = 0;
        ArrayList<ModelSubscriptionDescription> GirlArrayList=new ArrayList<>();
        GirlArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_exercise_desc_1),""));
        GirlArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_exercise_desc_2),""));
        GirlArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_exercise_desc_3),""));

        firstplan.setDescriptionArrayList(GirlArrayList);
        firstplan.setDuration(getResources().getString(R.string.card_month));

        // The SKU is the store product id carried with the model when a card tap reaches
        // purchaseItem.
        firstplan.setProductsku("com.gymapp.formassist.basicexercise");
        firstplan.setPrice(getResources().getString(R.string.last_subscription_price_first));
        // Every card starts unpurchased; nothing in this fragment queries ownership to change it.
        firstplan.setPurchased(false);
        firstplan.setAdvantage("");
        firstplan.setPersonal(getResources().getString(R.string.personal));

        arrayList.add(firstplan);



        ModelSubscription secondplan;
        secondplan= new ModelSubscription();
        secondplan.setName(getResources().getString(R.string.card_gold_exercise_title));
        secondplan.setType(1);
        secondplan.discountPrice = 0;
        ArrayList<ModelSubscriptionDescription> secondplanArrayList=new ArrayList<>();
        secondplanArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_exercise_desc_1),""));
        secondplanArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_exercise_desc_2),""));
        secondplanArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_exercise_desc_3),""));
        secondplanArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_exercise_desc_4),""));
        secondplan.setDescriptionArrayList(secondplanArrayList);
        // Gold and platinum are priced per week, basic per month.
        secondplan.setDuration(getResources().getString(R.string.week));
        secondplan.setPrice(getResources().getString(R.string.last_subscription_price_second));
        secondplan.setProductsku("com.gymapp.formassist.goldexercise2");
        secondplan.setPurchased(false);
        secondplan.setAdvantage("");
        secondplan.setPersonal(getResources().getString(R.string.personal));

        arrayList.add(secondplan);




        ModelSubscription firstMenplan;
        firstMenplan= new ModelSubscription();
        firstMenplan.setName(getResources().getString(R.string.card_platinum_exercise_title));
        firstMenplan.setType(1);
        firstMenplan.discountPrice = 0;
        ArrayList<ModelSubscriptionDescription> mFirstexlistresources=new ArrayList<>();
        mFirstexlistresources.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_platinum_exercise_desc_1),""));
        mFirstexlistresources.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_platinum_exercise_desc_2),""));
        mFirstexlistresources.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_platinum_exercise_desc_3),""));
        mFirstexlistresources.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_platinum_exercise_desc_4),""));
        mFirstexlistresources.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_platinum_exercise_desc_5),""));

        firstMenplan.setDescriptionArrayList(mFirstexlistresources);
        firstMenplan.setDuration(getResources().getString(R.string.week));
        firstMenplan.setPrice(getResources().getString(R.string.last_subscription_price_third));
        firstMenplan.setProductsku("com.gymapp.formassist.platiniumexercise2");
        firstMenplan.setPurchased(false);
        // Only this third plan carries the recommended-plan advantage text; the other two pass an
        // empty string.
        firstMenplan.setAdvantage(getResources().getString(R.string.recomended_plan));
        firstMenplan.setPersonal(getResources().getString(R.string.personal));

        arrayList.add(firstMenplan);

        recyclerview=view.findViewById(R.id.recyclerview);
        progressbar=view.findViewById(R.id.progressbar);
        relMain=view.findViewById(R.id.relMain);

        // The list layout is shared with the nutrition screen, so the blue gradient is applied
        // here in code.
        relMain.setBackground(getResources().getDrawable(R.drawable.gradient_blue_layout));
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The trailing 2 is a mode value passed to SubscriptionAdapter; the nutrition list passes
        // 0 to the same adapter.
        adapter=new SubscriptionAdapter(getActivity(),arrayList, this, 2);

        buttonAdapter = new RestoreButtonAdapter(getActivity(), this::OnRestoreButtonClicked);

        // Subscription cards followed by the restore-purchase button
        concatAdapter = new ConcatAdapter(adapter, buttonAdapter);

        // With three plans, adapter positions 0 to 2 are the cards and position 3 is the restore
        // button, since ConcatAdapter numbers its child adapters in the order given.
        recyclerview.setAdapter(concatAdapter);
    }

    /**
     * Forwards the tapped plan unchanged to the host's purchaseItem; the cast requires the host to
     * be a NewSubscriptionActivity.
     */
    @Override
    public void itemClick(ModelSubscription modelSubscription) {
        ((NewSubscriptionActivity) getActivity()).purchaseItem(modelSubscription);
    }

    /**
     * Setting the adapter to null detaches both child adapters from the list, and nulling the
     * field drops this fragment's reference to the view; the null check covers a destroy where
     * onViewCreated never ran.
     */
    @Override
    public void onDestroy() {
        if(recyclerview!=null)
        {
            recyclerview.setAdapter(null);
            recyclerview=null;
        }
        super.onDestroy();
    }

    @Override
    public void OnRestoreButtonClicked() {
        // Returns without action when the fragment is no longer attached, since there is then no
        // host to ask for a restore.
        if (getActivity() == null){
            return;
        }
        ((NewSubscriptionActivity) getActivity()).restoreSubscription();
    }
}
