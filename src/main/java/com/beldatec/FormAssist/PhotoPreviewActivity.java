/*
 * Shows a chosen meal photo with a description box and, for a subscribed user, uploads both with a
 * horizontal progress dialog. Subscription state lives in mSubscribedToInfiniteGas and is set from
 * three places: the plan the server returns for the user, a subscriptions query to the billing
 * client, and a purchase event posted on EventBus. The share button reads that flag at tap time
 * and otherwise reveals the purchase overlay, whose button starts the billing flow for one SKU.
 * The billing client and its setup flag are shared through App and must be ready before any query
 * runs.
 */
package com.beldatec.FormAssist;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.beldatec.FormAssist.EventBusModels.MediaPurchaseEvent;
import com.beldatec.FormAssist.analytics.AnalyticsEvent;
import com.beldatec.FormAssist.models.ModelSample;
import com.beldatec.FormAssist.models.ProfileModels.ModelPurchasePlan;
import com.beldatec.FormAssist.resetapi.laterApis.NewApiClient;
import com.beldatec.FormAssist.resetapi.laterApis.OnApiResponseListener;
import com.beldatec.FormAssist.resetapi.laterApis.PhotoApiClient;
import com.beldatec.FormAssist.ui.NewSubscriptionActivity;
import com.beldatec.FormAssist.utils.App;
import com.beldatec.FormAssist.utils.CommonMethods;
import com.beldatec.FormAssist.utils.Pref;
import com.beldatec.FormAssist.utils.ProgressRequestBody;
import com.beldatec.FormAssist.utils.UploadProgressListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two progress interfaces, so upload progress can arrive either as a percentage or as a
 * byte count; both write to the same dialog.
 */
public class PhotoPreviewActivity extends AppCompatActivity implements View.OnClickListener, ProgressRequestBody.UploadCallbacks, UploadProgressListener {

	ImageView MainImageItem;
	EditText edittxt_desc;
	Button btnDone, BtnPurchaseDiet;
	TextView txtHeader, title;
	RelativeLayout relDetail, relTitle;
	RelativeLayout rl_home_back;
	/**
	 * Keeps the screen-view analytics event to one per activity instance, since onResume runs
	 * again after every return to this screen.
	 */
	boolean isFirstracked=false;
	ProgressDialog progressDialog;
	/**
	 * Stays empty unless the "batch_id" extra is present; it is passed to the upload as-is.
	 */
	String batch_id = "";
	TextView txtCheckAllNutri;
	String meal_id;
	RelativeLayout layoutNutritionPurchase;
	ImageView imgBlur;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acivity_photo_preview);
		// Registration here is paired with the unregister in onDestroy, so purchase events reach
		// the activity for its whole life, even while paused.
		EventBus.getDefault().register(this);
		findiview();
		initview();
		// Checks the server plan once per creation; the store query is repeated separately in
		// onResume.
		setupInapp();
		AnalyticsEvent.SendEventToFacebook("Share_Meal_screen_Android");
	}

	private void findiview() {
		rl_home_back = (RelativeLayout) findViewById(R.id.rlHomeBack);
		MainImageItem = (ImageView) findViewById(R.id.MainImageItem);
		edittxt_desc = (EditText) findViewById(R.id.edittxt_desc);
		btnDone = (Button) findViewById(R.id.btnDone);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		relDetail = (RelativeLayout) findViewById(R.id.relDetail);
		relTitle = (RelativeLayout) findViewById(R.id.relTitle);
		title = (TextView) findViewById(R.id.title);
		txtCheckAllNutri = (TextView) findViewById(R.id.txtCheckAllNutri);
		layoutNutritionPurchase = (RelativeLayout) findViewById(R.id.layoutNutritionPurchase);
		imgBlur = (ImageView) findViewById(R.id.imgBlur);
		BtnPurchaseDiet = (Button)findViewById(R.id.BtnPurchaseDiet);
		BtnPurchaseDiet.setOnClickListener(this);
		imgBlur.setOnClickListener(this);
		rl_home_back.setOnClickListener(this);
		btnDone.setOnClickListener(this);
		txtCheckAllNutri.setOnClickListener(this);
	}

	private void initview() {
		txtHeader.setText(getResources().getString(R.string.photo_preview_title));
		btnDone.setText(R.string.share_with_dietitican);
		// The "path" extra is needed here and again for the upload and for progress, because new
		// File(null) throws a NullPointerException.
		Glide.with(this).load(getIntent().getStringExtra("path")).into(MainImageItem);
		if(getIntent().getStringExtra("meal_id")!=null) {
			meal_id = getIntent().getStringExtra("meal_id");
		}else{
			meal_id = "";
		}

		if(getIntent().getStringExtra("batch_id")!=null){
			batch_id = getIntent().getStringExtra("batch_id");
		}
		title.setText(getResources().getString(R.string.do_not_forgot_meal));
		edittxt_desc.setHint(getResources().getString(R.string.meal_information_hint));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.rlHomeBack:
				onBackPressed();
				break;
			case R.id.btnDone:

				// The flag is filled by asynchronous callbacks, so a tap before they return is
				// treated as not subscribed and shows the purchase overlay.
				if(!mSubscribedToInfiniteGas){
					layoutNutritionPurchase.setVisibility(View.VISIBLE);
					return;
				}

				// Only a non-blank description is sent, trimmed on both ends.
				if (!(edittxt_desc.getText().toString().trim()).isEmpty()) {
					File file = new File(getIntent().getStringExtra("path"));
					// Streams the file as the "image" part and reports progress back to this
					// activity.
					ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, this, "image");
					CreateApi2(Pref.getInstance().getValue("user_id", ""), edittxt_desc.getText().toString().trim(),
							getIntent().getStringExtra("from"), progressRequestBody,meal_id, batch_id);

				} else
					Toast.makeText(this, "Please Enter Detail", Toast.LENGTH_SHORT).show();
				break;
			case R.id.txtCheckAllNutri:
				Intent i = new Intent(PhotoPreviewActivity.this,NewSubscriptionActivity.class);
				startActivity(i);
				break;
			case R.id.BtnPurchaseDiet:
				// The button stays disabled for three seconds, so repeated taps don't start
				// several SKU queries and billing flows at once.
				BtnPurchaseDiet.setEnabled(false);
				PurchaseItemClick();
					new Handler().postDelayed(() -> {
						BtnPurchaseDiet.setEnabled(true);
					}, 3000);
				break;
			case R.id.imgBlur:
				Log.e("blank click : ","blank click");
				break;
		}
	}

	/**
	 * A new dialog is built for each upload; it can't be cancelled, so it stays up until a
	 * response or error dismisses it.
	 */
	private ProgressDialog createDialog() {
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(this.getResources().getString(R.string.upload_pic_msg));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(false);

		return progressDialog;
	}

	/**
	 * Stores the dialog in the field before the request starts, because the progress callbacks
	 * call setProgress on it and would throw a NullPointerException while it is still null. On
	 * success the activity closes; on a server failure or a network error it stays open with the
	 * message, so the user can retry.
	 */
	private void CreateApi2(String UserId, String Desc, String type, RequestBody file, String meal_period_id, String batch_update_id) {
		progressDialog = createDialog();
		progressDialog.show();
		Log.e("batch_update_id : ",batch_update_id+" nnn ");
		PhotoApiClient.UploadPhotoFeedApi(UserId, Desc, type, file,meal_period_id,batch_update_id, new OnApiResponseListener<ModelSample>() {
			@Override
			public void onResponseComplete(ModelSample clsGson, int requestCode) {
				progressDialog.dismiss();
				if (clsGson.success) {
					CommonMethods.INSTANCE.successToast(PhotoPreviewActivity.this, clsGson.message);
					PhotoPreviewActivity.this.finish();
				} else {
					Toast.makeText(PhotoPreviewActivity.this, "" + clsGson.message, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onResponseError(String error, int requestCode, int responseCode) {
				progressDialog.dismiss();
				Toast.makeText(PhotoPreviewActivity.this, "" + error, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onProgressUpdate(int percentage) {
		progressDialog.setProgress(percentage);
	}

	@Override
	public void onError() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void transferred(long num) {
		long length = new File(getIntent().getStringExtra("path")).length();
		long total = length > 0 ? num * 100 / length : 0;
		progressDialog.setProgress((int) total);
	}

	/**
	 * The one SKU offered by the purchase button; the checks below accept more product IDs, this
	 * one among them.
	 */
	static final String SKU_INFINITE_GAS_MONTHLY = "com.gymapp.formassist.goldnutrition2";
	static final String TAG = "ReceiprFilterPurchased";
	boolean mAutoRenewEnabled = false;
	String mInfiniteGasSku = "";
	/**
	 * True once any accepted subscription is found. Calls finishing later overwrite earlier ones,
	 * so the value is that of the last result to arrive.
	 */
	boolean mSubscribedToInfiniteGas = false;

	private void setupInapp() {
		// Returns silently if billing is not ready yet, so the server plan is then not checked for
		// this activity instance.
		if (App.mBillingClient == null)  return;
		if( !App.mBillingClient.isReady() ) return;
		if(!App.isSetupComplete) return;
		checkInAppForWebsite(Pref.getInstance().getValue("user_id", ""));
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Checks readiness in a different order than setupInapp, and shows a toast for each failure
	 * instead of returning silently.
	 */
	private void PurchaseItemClick(){
		if(!App.isSetupComplete){
			Toast.makeText(this,"In-App purchase setup not finish yet",Toast.LENGTH_SHORT).show();
			return;
		}
		if(App.mBillingClient == null){
			Toast.makeText(this,"In-App purchase setup not finish yet",Toast.LENGTH_SHORT).show();
			return;
		}
		if(!App.mBillingClient.isReady()){
			Toast.makeText(this,"In-App purchase setup not ready",Toast.LENGTH_SHORT).show();
			return;
		}

		ArrayList<String> skuList = new ArrayList<> ();
		skuList.add(SKU_INFINITE_GAS_MONTHLY);
		SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
		params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
		App.mBillingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
			// A null or empty list ends the purchase attempt with no message to the user.
			if (skuDetailsList == null) return;
			else{
				Log.e("result : ", Arrays.toString(skuDetailsList.toArray()));
				if(!skuDetailsList.isEmpty() && skuDetailsList.get(0) != null){
					BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
					App.mBillingClient.launchBillingFlow(PhotoPreviewActivity.this,purchaseParams);
				}
			}
		});
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	// Checks the plan stored on the server first and falls back to the store purchases.
	private void checkInAppForWebsite(String userId){
		NewApiClient.FetchInAppPlanApi(userId, new OnApiResponseListener<ModelPurchasePlan>() {
			@Override
			public void onResponseComplete(ModelPurchasePlan clsGson, int requestCode) {
				// Any response without a non-empty product_id falls back to the store query.
				if (clsGson.success) {
					if(clsGson.plan!=null) {
						if (!clsGson.plan.product_id.isEmpty()) {
							checkforSubscription(clsGson.plan.product_id);
						}else{
							checkInventory();
						}
					}else{
						checkInventory();
					}
				} else {
					checkInventory();
				}
			}

			// A failed request leaves the flag unchanged; the store is still queried from
			// onResume.
			@Override
			public void onResponseError(String error, int requestCode, int responseCode) {

			}
		});
	}

	/**
	 * Matches product IDs ignoring case, and hides the purchase overlay on a match, unlike
	 * checkInventory.
	 */
	void checkforSubscription(String product_id) {
		if(product_id.equalsIgnoreCase("com.gymapp.formassist.goldboth")){
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.goldnutrition")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumboth")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platiniumnutrition")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.goldboth2")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.goldnutrition2")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumboth2")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platiniumnutrition2")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumtrialweek")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		} else if (product_id.equalsIgnoreCase("com.gymapp.formassist.platinumtrialmonth")) {
			layoutNutritionPurchase.setVisibility(View.GONE);
			mSubscribedToInfiniteGas = true;
		}else{
			checkInventory();
		}
	}



	/**
	 * Queries subscriptions only, asynchronously. It sets the flags but never changes the
	 * overlay's visibility.
	 */
	private void checkInventory() {
		if(App.mBillingClient == null ) {
			Toast.makeText(this,"In-App purchase setup not finish yet",Toast.LENGTH_SHORT).show();
			return;
		}
		if(!App.mBillingClient.isReady()){
			Toast.makeText(this,"In-App purchase setup not ready",Toast.LENGTH_SHORT).show();
			return;
		}
		// Returns without a toast when setup is still incomplete, unlike the two checks above.
		if(!App.isSetupComplete) return;
		App.mBillingClient.queryPurchasesAsync(
				QueryPurchasesParams.newBuilder()
						.setProductType(BillingClient.ProductType.SUBS)
						.build(),
				new PurchasesResponseListener() {
					@Override
					public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
						// Only the first product of each purchase is compared, with exact case. A
						// match breaks the loop, so the flag ends true if any purchase matches;
						// e.g. [unknown, match] sets false and then true.
						if (!list.isEmpty()) {
							for(Purchase purchase:list) {
								 if (purchase.getProducts().get(0).equals("com.gymapp.formassist.goldboth")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.goldnutrition")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumboth")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.platiniumnutrition")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.goldnutrition2")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.goldboth2")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumboth2")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.platiniumnutrition2")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumtrialweek")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else if (purchase.getProducts().get(0).equals("com.gymapp.formassist.platinumtrialmonth")) {
									mSubscribedToInfiniteGas = true;
									mAutoRenewEnabled = true;
									break;
								}else{
									mSubscribedToInfiniteGas = false;
									mInfiniteGasSku = "";
									mAutoRenewEnabled = false;
								}
							}
						} else {
							mSubscribedToInfiniteGas = false;
							mInfiniteGasSku = "";
							mAutoRenewEnabled = false;
						}
					}
				}
		);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logs the screen to analytics only on the first resume; the store query below runs on
		// every resume.
		if (!isFirstracked) {
			AnalyticsEvent.LogScreenEvent(App.firebaseAnalytics, this, "Share_Meal_screen_Android");
			isFirstracked = true;
		}
		// Re-checking here picks up a purchase made on another screen, such as the subscription
		// screen opened from txtCheckAllNutri.
		checkInventory();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getPurchaseData(MediaPurchaseEvent event){
		layoutNutritionPurchase.setVisibility(View.GONE);
		mSubscribedToInfiniteGas = true;
		mAutoRenewEnabled = true;

	}
}
