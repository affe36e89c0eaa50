/*
 * Shows the three nutrition subscription plans as cards in a list, with one restore-purchases
 * button row after them. onViewCreated builds the plans in code from string resources, appends
 * them to arrayList and hands that list to SubscriptionAdapter. A ConcatAdapter then places the
 * RestoreButtonAdapter row last. Card taps go through itemClick, and restore taps through
 * OnRestoreButtonClicked, to the host, which is cast to NewSubscriptionActivity.
 */
package com.beldatec.FormAssist.fragments;

import android.content.DialogInterface;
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
 * Serves as the listener for the plan cards, the restore button and dialog buttons.
 */
public class NutritionPaymentFragment extends Fragment implements  SubscriptionItemClickListener, DialogInterface.OnClickListener, RestorePurchaseListener {
    RecyclerView recyclerview;
    public SubscriptionAdapter adapter;
    /**
     * The same list instance the adapter is built over; it is filled in the order basic, gold,
     * platinum.
     */
    public ArrayList<ModelSubscription> arrayList=new ArrayList<>();
    ProgressBar progressbar;
    RelativeLayout relMain;
    /**
     * Stored user_id, or an empty string when none is saved.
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


        firstplan= new ModelSubscription();
        firstplan.setName(getResources().getString(R.string.card_nutrition_basic_title));
        // All three plans here use type 0, where the exercise list uses 1; the discount price is 0
        // and purchased is false for each.
        firstplan.setType(0);
        firstplan.discountPrice = 0;
        ArrayList<ModelSubscriptionDescription> GirlArrayList=new ArrayList<>();
        GirlArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_basic_desc_1),""));
        GirlArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_basic_desc_2),""));
        GirlArrayList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_basic_desc_3),""));
        firstplan.setDescriptionArrayList(GirlArrayList);
        firstplan.setDuration(getResources().getString(R.string.card_month));
        firstplan.setPrice(getResources().getString(R.string.nutrition_plan_price_first));
        // The SKU travels with the model into purchaseItem when this card is tapped.
        firstplan.setProductsku("com.gymapp.formassist.basicnutrition");
        // Cards start unpurchased; this fragment does not look up existing purchases.
        firstplan.setPurchased(false);
        firstplan.setAdvantage("");
        firstplan.setPersonal(getResources().getString(R.string.personal));
        arrayList.add(firstplan);




        ModelSubscription seonsplan;
        seonsplan= new ModelSubscription();
        seonsplan.setName(getResources().getString(R.string.subscription_nutrition_second));
        seonsplan.setType(0);
        seonsplan.discountPrice = 0;
        ArrayList<ModelSubscriptionDescription> arrayModelSubscriptionList=new ArrayList<>();
        arrayModelSubscriptionList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_gold_desc_1),""));
        arrayModelSubscriptionList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_gold_desc_2),""));
        arrayModelSubscriptionList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_gold_desc_3),""));
        arrayModelSubscriptionList.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_gold_desc_4),""));

        seonsplan.setDescriptionArrayList(arrayModelSubscriptionList);
        // Gold and platinum durations are weekly, while basic is monthly.
        seonsplan.setDuration(getResources().getString(R.string.week));
        seonsplan.setProductsku("com.gymapp.formassist.goldnutrition2");
        seonsplan.setPrice(getResources().getString(R.string.nutrition_plan_price_second));
        seonsplan.setPurchased(false);
        seonsplan.setAdvantage("");
        seonsplan.setPersonal(getResources().getString(R.string.personal));
        arrayList.add(seonsplan);


        ModelSubscription thirdplan;
        thirdplan= new ModelSubscription();
        thirdplan.setName(getResources().getString(R.string.subscription_nutrition_third));
        thirdplan.setType(0);
        thirdplan.discountPrice = 0;
        ArrayList<ModelSubscriptionDescription> mSecondnutrionlist=new ArrayList<>();
        mSecondnutrionlist.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_platinum_1),""));
        mSecondnutrionlist.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_platinum_2),""));
        mSecondnutrionlist.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_platinum_3),""));
        mSecondnutrionlist.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_platinum_4),""));
        mSecondnutrionlist.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_nutri_platinum_5),""));

        thirdplan.setDescriptionArrayList(mSecondnutrionlist);
        thirdplan.setDuration(getResources().getString(R.string.week));
        thirdplan.setPrice(getResources().getString(R.string.nutrition_plan_price_third));
        thirdplan.setProductsku("com.gymapp.formassist.platiniumnutrition2");
        thirdplan.setPurchased(false);
        // Only the third plan carries the recommended-plan text; the others use an empty string.
        thirdplan.setAdvantage(getResources().getString(R.string.recomended_plan));
        thirdplan.setPersonal(getResources().getString(R.string.personal));

        arrayList.add(thirdplan);



        recyclerview=view.findViewById(R.id.recyclerview);
        progressbar=view.findViewById(R.id.progressbar);
        relMain=view.findViewById(R.id.relMain);
        // The nutrition gradient is set in code because simple_list_layout is shared with the
        // exercise list.
        relMain.setBackground(getResources().getDrawable(R.drawable.gradient_nutrition_layout));
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Mode value 0 for SubscriptionAdapter, where the exercise list passes 2.
        adapter=new SubscriptionAdapter(getActivity(),arrayList, this, 0);

        // The method reference routes restore taps to OnRestoreButtonClicked below.
        buttonAdapter = new RestoreButtonAdapter(getActivity(), this::OnRestoreButtonClicked);

        // Subscription cards followed by the restore-purchase button
        concatAdapter = new ConcatAdapter(adapter, buttonAdapter);

        // Positions 0 to 2 are the three plan cards and position 3 is the restore button, because
        // ConcatAdapter lays out its children in the order given.
        recyclerview.setAdapter(concatAdapter);


    }

    /**
     * Hands the tapped plan unchanged to the host's purchaseItem; the cast requires a
     * NewSubscriptionActivity host.
     */
    @Override
    public void itemClick(ModelSubscription modelSubscription) {
        ((NewSubscriptionActivity) getActivity()).purchaseItem(modelSubscription);
    }


    /**
     * Empty body: a dialog that uses this fragment as its listener gets no response on any button.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * Clearing the adapter detaches both child adapters from the list before the fragment goes;
     * the field itself keeps pointing at the view. The null check covers a destroy where no view
     * was ever created.
     */
    @Override
    public void onDestroy() {
        if(recyclerview!=null)
        {
            recyclerview.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void OnRestoreButtonClicked() {
        // Exits quietly when detached, since without a host there is no activity to ask for a
        // restore.
        if (getActivity() == null){
            return;
        }
        ((NewSubscriptionActivity) getActivity()).restoreSubscription();
    }
}
