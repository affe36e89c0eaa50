package com.beldatec.FormAssist.ui.preloginmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class TempUserData implements Parcelable {
    private String fname;
    private String lname;
    private String email;
    private String password;
    private String code;
    private String mobile;
    private String requestnews;
    private String loginType;
    private String facebookId;
    private String profilePicture;
    private String googleId;

    public TempUserData(String fname, String lname, String email, String password, String code,
                        String mobile, String requestnews, String loginType, String facebookId,
                        String profilePicture, String googleId) {
        this.fname = fname;
        this.lname = lname;
        this.email = email;
        this.password = password;
        this.code = code;
        this.mobile = mobile;
        this.requestnews = requestnews;
        this.loginType = loginType;
        this.facebookId = facebookId;
        this.profilePicture = profilePicture;
        this.googleId = googleId;
    }

    protected TempUserData(Parcel in) {
        fname = in.readString();
        lname = in.readString();
        email = in.readString();
        password = in.readString();
        code = in.readString();
        mobile = in.readString();
        requestnews = in.readString();
        loginType = in.readString();
        facebookId = in.readString();
        profilePicture = in.readString();
        googleId = in.readString();
    }

    public static final Creator<TempUserData> CREATOR = new Creator<TempUserData>() {
        @Override
        public TempUserData createFromParcel(Parcel in) {
            return new TempUserData(in);
        }

        @Override
        public TempUserData[] newArray(int size) {
            return new TempUserData[size];
        }
    };

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRequestnews() {
        return requestnews;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getGoogleId() {
        return googleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fname);
        parcel.writeString(lname);
        parcel.writeString(email);
        parcel.writeString(password);
        parcel.writeString(code);
        parcel.writeString(mobile);
        parcel.writeString(requestnews);
        parcel.writeString(loginType);
        parcel.writeString(facebookId);
        parcel.writeString(profilePicture);
        parcel.writeString(googleId);
    }
}
