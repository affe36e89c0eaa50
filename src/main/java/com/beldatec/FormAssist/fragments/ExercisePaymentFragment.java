/*
 * Builds three fixed subscription plans from string resources and lists them in one RecyclerView,
 * followed by a restore-purchases button. onViewCreated fills the arrayList field in display order
 * (basic, gold, platinum). It then chains SubscriptionAdapter and RestoreButtonAdapter through a
 * ConcatAdapter, so the button row comes after the last plan. A plan tap and a restore tap both go
 * to the hosting NewSubscriptionActivity, which does the actual purchase or restore, so the
 * fragment only works inside that activity.
 */
package com.beldatec.FormAssist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public class ExercisePaymentFragment extends Fragment implements SubscriptionItemClickListener, RestorePurchaseListener {

    RecyclerView recyclerview;
    public SubscriptionAdapter adapter;
    /**
     * Created once with the fragment and only appended to in this class, so each onViewCreated
     * adds three more plans to whatever the list already holds; the adapter shows the list in
     * insertion order.
     */
    public ArrayList<ModelSubscription> arrayList = new ArrayList<ModelSubscription>();
    ProgressBar progressbar;
    String userid = "";
    RelativeLayout relMain;
    RestoreButtonAdapter buttonAdapter;
    ConcatAdapter concatAdapter;


    public ExercisePaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.simple_list_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userid = Pref.getInstance().getValue("user_id", "");


        // First plan: monthly duration (card_month) and no advantage text. The price comes from a
        // string resource, so the shown price and the store product id set below are kept in step
        // by hand.
        ModelSubscription modelSubscription = new ModelSubscription();
        modelSubscription.setName(getResources().getString(R.string.card_basic_both_title));
        modelSubscription.setType(1);
        // Set directly on the field rather than through a setter; all three plans here get the
        // same value 1.
        modelSubscription.discountPrice = 1;

        // Each description pairs a line of text with an optional second string; here the first and
        // third lines carry the nutrition and exercise labels, and the rest pass "" for none.
        ArrayList<ModelSubscriptionDescription> arrayList1 = new ArrayList<>();
        arrayList1.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_both_desc_1),getResources().getString(R.string.card_both_platinum_nutrition)));
        arrayList1.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_both_desc_2),""));

        arrayList1.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_both_desc_3),getResources().getString(R.string.card_both_platinum_excercise)));
        arrayList1.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_both_desc_5),""));
        arrayList1.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_basic_both_desc_6),""));

        modelSubscription.setDescriptionArrayList(arrayList1);
        modelSubscription.setDuration(getResources().getString(R.string.card_month));
        modelSubscription.setProductsku("com.gymapp.formassist.basicboth");
        modelSubscription.setPrice(getResources().getString(R.string.exercise_price_first));
        modelSubscription.setPurchased(false);
        modelSubscription.setAdvantage("");
        modelSubscription.setPersonal(getResources().getString(R.string.personal));
        arrayList.add(modelSubscription);


        // Second plan: weekly duration and seven description lines, with the nutrition and
        // exercise labels on two of them.
        ModelSubscription modelSubscription3 = new ModelSubscription();
        modelSubscription3.setName(getResources().getString(R.string.card_gold_both_title));
        modelSubscription3.setType(1);
        modelSubscription3.discountPrice = 1;

        ArrayList<ModelSubscriptionDescription> arrayList3 = new ArrayList<>();
        arrayList3.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_both_desc_1),getResources().getString(R.string.card_both_platinum_nutrition)));

        arrayList3.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_both_desc_2),""));
        arrayList3.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_both_desc_3),""));
        arrayList3.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_both_desc_4),getResources().getString(R.string.card_both_platinum_excercise)));
        arrayList3.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_both_desc_6),""));
        arrayList3.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_both_desc_7),""));
        arrayList3.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_gold_both_desc_8),""));

        modelSubscription3.setDescriptionArrayList(arrayList3);
        modelSubscription3.setDuration(getResources().getString(R.string.week));
        modelSubscription3.setPrice(getResources().getString(R.string.exercise_price_second));
        modelSubscription3.setProductsku("com.gymapp.formassist.goldboth2");
        modelSubscription3.setPurchased(false);
        modelSubscription3.setAdvantage("");
        modelSubscription3.setPersonal(getResources().getString(R.string.personal));
        arrayList.add(modelSubscription3);

        // Third plan: weekly duration and nine description lines, and the only plan given
        // advantage_plan text, so it is the only card here with a non-empty advantage.
        ModelSubscription modelSubscription2 = new ModelSubscription();
        modelSubscription2.setName(getResources().getString(R.string.card_both_platinum_title));
        modelSubscription2.setType(1);
        modelSubscription2.discountPrice = 1;

        ArrayList<ModelSubscriptionDescription> arrayList2 = new ArrayList<>();
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_1),getResources().getString(R.string.card_both_platinum_nutrition)));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_2),""));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_3),""));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_4),getResources().getString(R.string.card_both_platinum_excercise)));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_5),""));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_6),""));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_7),""));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_8),""));
        arrayList2.add(new ModelSubscriptionDescription(getResources().getString(R.string.card_both_platinum_desc_9),""));

        modelSubscription2.setDescriptionArrayList(arrayList2);
        modelSubscription2.setDuration(getResources().getString(R.string.week));
        modelSubscription2.setPrice(getResources().getString(R.string.exercise_price_third));
        modelSubscription2.setProductsku("com.gymapp.formassist.platinumboth2");
        modelSubscription2.setPurchased(false);
        modelSubscription2.setAdvantage(getResources().getString(R.string.advantage_plan));
        modelSubscription2.setPersonal(getResources().getString(R.string.personal));
        arrayList.add(modelSubscription2);


        recyclerview = view.findViewById(R.id.recyclerview);
        progressbar = view.findViewById(R.id.progressbar);
        relMain = view.findViewById(R.id.relMain);
        // Overrides the background of the shared simple_list_layout with the exercise gradient,
        // since the same layout is also inflated by the workout list.
        relMain.setBackground(getResources().getDrawable(R.drawable.gradient_exercise_layout));

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given a reference to arrayList, so the list must be complete before this
        // line; plan taps come back to this fragment through itemClick.
        adapter = new SubscriptionAdapter(getActivity(), arrayList, this, 1);

         buttonAdapter = new RestoreButtonAdapter(getActivity(),this::OnRestoreButtonClicked);
         // ConcatAdapter shows the adapters' rows in the order they are passed: all plans first,
         // then the restore button.
         concatAdapter = new ConcatAdapter(adapter,buttonAdapter);
        recyclerview.setAdapter(concatAdapter);




    }

    /**
     * Hands the tapped plan, including its product id, to the host activity to start the purchase.
     * The cast requires the host to be NewSubscriptionActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void itemClick(ModelSubscription modelSubscription) {

        ((NewSubscriptionActivity)getActivity()).purchaseItem(modelSubscription);
    }





    /**
     * Detaches the adapter chain so the RecyclerView stops referencing the adapters and, through
     * them, this fragment as their listener.
     */
    @Override
    public void onDestroy() {

        if (recyclerview != null) {
            recyclerview.setAdapter(null);
        }

        super.onDestroy();
    }


    /**
     * Called by RestoreButtonAdapter through the method reference passed when it was created. The
     * early return skips the restore when the fragment is no longer attached and getActivity() is
     * null.
     */
    @Override
    public void OnRestoreButtonClicked() {
        if (getActivity() == null) return;
        ((NewSubscriptionActivity)getActivity()).restoreSubscription();

    }
}
