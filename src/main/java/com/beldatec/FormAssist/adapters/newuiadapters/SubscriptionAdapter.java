/*
 * Lists subscription plans as rows, each holding its own nested list of description lines shown
 * through a SubscriptionDescriptionAdaper. Every bind fills the title, duration, price, advantage
 * and personal texts from the plan model, picks the button background and personal text colour
 * from the Fragcount given at construction, and shows the struck-through price only for discounted
 * plans. The purchase button passes the plan at the tapped position to the
 * SubscriptionItemClickListener. ShowDialog can build a separate popup with a plan's detail text.
 */
package com.beldatec.FormAssist.adapters.newuiadapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.listener.SubscriptionItemClickListener;
import com.beldatec.FormAssist.models.ModelSubscription;

import java.util.ArrayList;

public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<ModelSubscription> arrayList;
    SubscriptionItemClickListener clickListener;
    /**
     * Chooses the colour scheme for all rows alike: 0 means green, any other value means blue.
     */
    int Fragcount;

    public SubscriptionAdapter(Context context, ArrayList<ModelSubscription> arrayList, SubscriptionItemClickListener clickListener,int Fragcount) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickListener = clickListener;
        this.Fragcount = Fragcount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_subscription_purchase, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ((ViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A fresh layout manager and nested adapter are set on every bind, so a recycled row
        // always lists the description lines of the plan now bound to it.
        SubscriptionDescriptionAdaper subscriptionDescriptionAdaper = new SubscriptionDescriptionAdaper(context, arrayList.get(position).getDescriptionArrayList());
        ((ViewHolder) holder).recyclerView.setAdapter(subscriptionDescriptionAdaper);
        ((ViewHolder) holder).txtAdvantage.setText(arrayList.get(position).getAdvantage());
        ((ViewHolder) holder).txtPersonal.setText(arrayList.get(position).getPersonal());
        // Example: Fragcount 0 gives the green button drawable and green personal text; 1, 2 or -1
        // all end up with the blue drawable and blue text.
        if(Fragcount == 0){
            ((ViewHolder) holder).btnPurchase.setBackgroundResource(R.drawable.btn_purchase_green);
            ((ViewHolder) holder).txtPersonal.setTextColor(context.getResources().getColor(R.color.purchase_green));
        }
        else if (Fragcount == 1){
            ((ViewHolder) holder).txtPersonal.setTextColor(context.getResources().getColor(R.color.purchase_blue));
            ((ViewHolder) holder).btnPurchase.setBackgroundResource(R.drawable.btn_exercise_purchase_blue);
        }
        else{
            ((ViewHolder) holder).txtPersonal.setTextColor(context.getResources().getColor(R.color.purchase_blue));
            ((ViewHolder) holder).btnPurchase.setBackgroundResource(R.drawable.btn_exercise_purchase_blue);
        }

        // discountPrice works as a flag: exactly 1 shows the dashed price, any other value hides
        // it with GONE so it takes no space; both cases are set because a recycled row may still
        // have the other state.
        if (arrayList.get(position).discountPrice == 1){
            ((ViewHolder) holder).txtDashedPrice.setVisibility(View.VISIBLE);
        }else {
            ((ViewHolder) holder).txtDashedPrice.setVisibility(View.GONE);
        }

        ((ViewHolder) holder).txtTitle.setText(arrayList.get(position).getName());
        ((ViewHolder) holder).txtDuration.setText(arrayList.get(position).getDuration());
        ((ViewHolder) holder).txtPurchasePrice.setText(arrayList.get(position).getPrice());

    }

    @Override
    public int getItemCount() {
        // One row per plan.
        return arrayList.size();
    }

    /**
     * Builds and shows a modal popup using the workout instruction layout, titled from the
     * plan_detail string and filled with model.getPlanDetail().
     */
    private void ShowDialog(ModelSubscription model) {
        final Dialog dialog = new Dialog(context);
        // The title feature has to be requested before setContentView, or Android throws when the
        // feature is requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel turned off, back presses and outside touches leave the dialog open; in this
        // code only the close icon dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_workout_instruction);
        TextView txtInstruction = dialog.findViewById(R.id.txtInstruction);
        TextView txtTitle = dialog.findViewById(R.id.title);


        txtInstruction.setText(model.getPlanDetail());
        txtTitle.setText(context.getResources().getString(R.string.plan_detail));

        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtPurchasePrice, txtDashedPrice,
                txtDuration, txtAdvantage, txtPersonal;
        RelativeLayout imgPurchase;
        AppCompatButton btnPurchase;
        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imgPurchase = itemView.findViewById(R.id.imgPurchase);
            txtDuration = itemView.findViewById(R.id.txtPurchaseDuration);
            txtPurchasePrice = itemView.findViewById(R.id.txtPurchasePrice);
            btnPurchase = itemView.findViewById(R.id.btnPurchase);
            recyclerView = itemView.findViewById(R.id.purchaseRecyclerview);
            txtPersonal = itemView.findViewById(R.id.txtPersonal);

            txtAdvantage = itemView.findViewById(R.id.txtAdvantage);
            txtDashedPrice = itemView.findViewById(R.id.txtDashedPrice);

            btnPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the listener gets the plan this row
                    // shows now.
                    clickListener.itemClick(arrayList.get(getLayoutPosition()));
                }
            });
        }
    }
}
