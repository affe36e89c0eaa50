package com.beldatec.FormAssist.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldatec.FormAssist.models.WorkoutModels.ModelSubscriptionDescription;

import java.util.ArrayList;

public class ModelSubscription implements Parcelable {

    public int discountPrice;
    public boolean purchased;
    private String name;
    private int type;
    private String advantage;
    private String personal;
    private String duration;
    private String price;
    private String productsku;
    private ArrayList<ModelSubscriptionDescription> descriptionArrayList;

    public ModelSubscription() {
    }

    protected ModelSubscription(Parcel in) {
        discountPrice = in.readInt();
        purchased = in.readByte() != 0;
        name = in.readString();
        type = in.readInt();
        advantage = in.readString();
        personal = in.readString();
        duration = in.readString();
        price = in.readString();
        productsku = in.readString();
        descriptionArrayList = in.createTypedArrayList(ModelSubscriptionDescription.CREATOR);
    }

    public static final Creator<ModelSubscription> CREATOR = new Creator<ModelSubscription>() {
        @Override
        public ModelSubscription createFromParcel(Parcel in) {
            return new ModelSubscription(in);
        }

        @Override
        public ModelSubscription[] newArray(int size) {
            return new ModelSubscription[size];
        }
    };

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductsku() {
        return productsku;
    }

    public void setProductsku(String productsku) {
        this.productsku = productsku;
    }

    public ArrayList<ModelSubscriptionDescription> getDescriptionArrayList() {
        return descriptionArrayList;
    }

    public void setDescriptionArrayList(ArrayList<ModelSubscriptionDescription> descriptionArrayList) {
        this.descriptionArrayList = descriptionArrayList;
    }

    // The plan's description lines, one per line.
    public String getPlanDetail() {
        StringBuilder detail = new StringBuilder();
        if (descriptionArrayList != null) {
            for (ModelSubscriptionDescription item : descriptionArrayList) {
                if (detail.length() > 0) {
                    detail.append("\n");
                }
                detail.append(item.getDescription());
            }
        }
        return detail.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(discountPrice);
        parcel.writeByte((byte) (purchased ? 1 : 0));
        parcel.writeString(name);
        parcel.writeInt(type);
        parcel.writeString(advantage);
        parcel.writeString(personal);
        parcel.writeString(duration);
        parcel.writeString(price);
        parcel.writeString(productsku);
        parcel.writeTypedList(descriptionArrayList);
    }
}
