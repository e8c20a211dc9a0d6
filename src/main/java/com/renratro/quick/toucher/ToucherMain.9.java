package com.renratro.quick.toucher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renratro.adapter.IconPickerDiyAdapter;
import com.renratro.adapter.ListCustomAdapter;
import com.renratro.util.StaticVoSetting;
import com.renratro.util.StringUtil;
import com.renratro.util.SysListVO;
import com.renratro.util.Tools;
import java.util.ArrayList;
import java.util.Collections;

public class ToucherMain extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener, AdapterView.OnItemLongClickListener, View.OnLongClickListener {
    public static Context mContext;
    private IconPickerDiyAdapter iconPickerDiyAdapter;
    private TextView titlePointerDIYRoundVal, titlePointerTransVal, titlePointerSizeVal;
    private SeekBar seekBarPointerSize, seekBarPointerBright, seekBarPointerDIYround;
    private TextView textviewPointerPosition;
    private int pointerDIYRoundVal = 100;//default
    private Button btnToucher1, btnToucher2, btnToucher3, btnToucher4, btnToucher5;
    private ListCustomAdapter downRightAppAdapter;
    private ProgressDialog mDialog;
    private LinearLayout layoutAds;
    private AdView adView;


    /**
     * Opens the gallery picker to crop a picture into the chosen DIY icon slot.
     */
    private void setDiyMakePicture(int pos) {
        try {
            String gettempFileName = "";
            // Slots 0 to 4 map to toucher01.jpg to toucher05.jpg. Any other position falls back to
            // slot 1's file, so an out-of-range position overwrites the first icon.
            if (pos == 0) gettempFileName = "toucher01.jpg";
            else if (pos == 1) gettempFileName = "toucher02.jpg";
            else if (pos == 2) gettempFileName = "toucher03.jpg";
            else if (pos == 3) gettempFileName = "toucher04.jpg";
            else if (pos == 4) gettempFileName = "toucher05.jpg";
            else gettempFileName = "toucher01.jpg";

            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra("output", getTempUri(gettempFileName));
            // Asks the picker for a square 100x100 crop with a circle overlay, written to the slot
            // file set as "output" above.
            intent.putExtra("crop", "true");
            intent.putExtra("outputX", 100);
            intent.putExtra("outputY", 100);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", "true");
            intent.putExtra("circleCrop", "true");
            // The cropped picture comes back through the request code 0 result.
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the DIY icon in this slot. If it was the active pointer icon, this also resets the
     * pointer and refreshes the floating view.
     */
    private void setLongClickDiyIcon(int position) {
        try {
            //1. delete diy image
            String temp = iconPickerDiyAdapter.getItemColorString(position);
            // The adapter's item string is the slot name without an extension, so ".jpg" is
            // appended to match the file written by setDiyMakePicture.
            Tools.fileDelete(temp + ".jpg");

            //2. reset the pointer icon if it was the deleted one.
            String getPropPointerIconValue = Tools.getPreferences(mContext, "pointerIcon");
            if (temp.equals(getPropPointerIconValue)) {
                // An empty value makes FourTabMenuAfter fall back to the default floater drawable.
                Tools.savePreferences(mContext, "pointerIcon", "");//initialize..
                //3. service refresh icon...
                if (ToucherService.viewlayout != null) {
                    Intent myIntent = new Intent(ToucherMain.this, ToucherService.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    myIntent.putExtra("command", "TOUCHER_SCREEN");
                    startService(myIntent);
                }
            }
            // Redraws the tab so the deleted slot shows its "add" placeholder again.
            FourTabMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the saved pointer settings into the preview and the seek bars. Round must come first
     * because step 2 uses it as the corner radius. Brightness must come after step 2 because it
     * sets the alpha on the background that step 2 installs. A non-numeric stored value throws
     * NumberFormatException to the caller.
     */
    private void FourTabMenuAfter() throws Exception {
        //1. round
        String seekbarPointerDIYRoundVal = Tools.getPreferences(mContext, "seekbarPointerDIYRoundVal");
        // A missing or empty value resets round to 100.
        if (seekbarPointerDIYRoundVal != null && !"".equals(seekbarPointerDIYRoundVal)) {
            pointerDIYRoundVal = Integer.parseInt(seekbarPointerDIYRoundVal);
        } else {
            seekBarPointerDIYround.setProgress(100);
            titlePointerDIYRoundVal.setText("100%");
            pointerDIYRoundVal = 100;
        }

        //2. pointerIcon
        String getPropPointerIconValue = Tools.getPreferences(mContext, "pointerIcon");
        if (getPropPointerIconValue != null && !"".equals(getPropPointerIconValue)) {
            if ("toucher01".equals(getPropPointerIconValue)) {
                // The corner radius is half the round value: 100 gives 50, 40 gives 20.
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(0), (pointerDIYRoundVal / 2)));//half the round value as corner radius
                textviewPointerPosition.setBackgroundDrawable(dra);
                // This label equals the round value itself: 73 shows "73%".
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher02".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(1),(pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher03".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(2),(pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher04".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(3),(pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else if ("toucher05".equals(getPropPointerIconValue)) {
                Drawable dra = new BitmapDrawable(mContext.getResources(), Tools.setRoundCorner(iconPickerDiyAdapter.getItemColor(4), (pointerDIYRoundVal / 2)));
                textviewPointerPosition.setBackgroundDrawable(dra);
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            } else {
                // Any other non-empty value is read as a drawable resource id stored as a decimal
                // string.
                textviewPointerPosition.setBackgroundDrawable(mContext.getResources().getDrawable(Integer.parseInt(getPropPointerIconValue)));
                titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
                seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
            }
        } else {
            textviewPointerPosition.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.floater_iphone));
            titlePointerDIYRoundVal.setText(((int) ((pointerDIYRoundVal / 100F) * 100F)) + "%");
            seekBarPointerDIYround.setProgress(pointerDIYRoundVal);
        }
        //3. brightness
        String seekbarPointerBrightVal = Tools.getPreferences(mContext, "seekbarPointerBrightVal");
        if (seekbarPointerBrightVal != null && !"".equals(seekbarPointerBrightVal)) {
            // Alpha ranges from 0 to 255. The label scales it to a percentage and truncates: 128
            // shows "50%", 255 shows "100%".
            textviewPointerPosition.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));
            seekBarPointerBright.setProgress(Integer.parseInt(seekbarPointerBrightVal));
            titlePointerTransVal.setText(((int) ((Integer.parseInt(seekbarPointerBrightVal) / 255F) * 100F)) + "%");
        } else {
            seekBarPointerBright.setProgress(255);
            titlePointerTransVal.setText("100%");
            textviewPointerPosition.getBackground().setAlpha(255);
        }
        //4. size
        String seekbarPointerSizeVal = Tools.getPreferences(mContext, "seekbarPointerSizeVal");
        if (seekbarPointerSizeVal != null && !"".equals(seekbarPointerSizeVal)) {
            // The cast requires the preview's parent to be a LinearLayout.
            LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) textviewPointerPosition.getLayoutParams();
            // The stored size is used directly as the width and height in pixels.
            lparam.width = Integer.parseInt(seekbarPointerSizeVal);
            lparam.height = Integer.parseInt(seekbarPointerSizeVal);
            textviewPointerPosition.setLayoutParams(lparam);
            seekBarPointerSize.setProgress(Integer.parseInt(seekbarPointerSizeVal));
            // Multiplying by 200 after dividing by 200 leaves the value unchanged: 150 shows
            // "150%".
            titlePointerSizeVal.setText(((int) ((Integer.parseInt(seekbarPointerSizeVal) / 200F) * 200F)) + "%");
        } else {
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) textviewPointerPosition.getLayoutParams();
            lp2.width = 100;
            lp2.height = 100;
            textviewPointerPosition.setLayoutParams(lp2);
            seekBarPointerSize.setProgress(100);
            titlePointerSizeVal.setText("100%");
        }
        //5. images..
        if (iconPickerDiyAdapter.getItemColor(4) != null) btnToucher5.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemColor(4)));
        else btnToucher5.setBackgroundResource(R.drawable.add_diy_icon_drawable_pro);
        if (iconPickerDiyAdapter.getItemColor(3) != null) btnToucher4.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemColor(3)));
        else btnToucher4.setBackgroundResource(R.drawable.add_diy_icon_drawable);
        if (iconPickerDiyAdapter.getItemColor(2) != null) btnToucher3.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemColor(2)));
        else btnToucher3.setBackgroundResource(R.drawable.add_diy_icon_drawable);
        if (iconPickerDiyAdapter.getItemColor(1) != null) btnToucher2.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemColor(1)));
        else btnToucher2.setBackgroundResource(R.drawable.add_diy_icon_drawable);
        if (iconPickerDiyAdapter.getItemColor(0) != null) btnToucher1.setBackgroundDrawable(new BitmapDrawable(getResources(), iconPickerDiyAdapter.getItemColor(0)));
        else btnToucher1.setBackgroundResource(R.drawable.add_diy_icon_drawable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The ad screen starts before super.onBackPressed() finishes this activity, so it opens on
        // top of whatever is left behind.
        Intent intentAds = new Intent(getApplicationContext(), AdsPopIntent.class);
        startActivity(intentAds);
        overridePendingTransition(R.anim.zoom_disappear_right, R.anim.zoom_rev_appear);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void dialogStart() {
        mDialog = new ProgressDialog(this);
        mDialog.setCancelable(true);
        mDialog.setMessage("Please wait a moment...");
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.show();
    }

    private void dialogEnd() {
        // mDialog is set only in dialogStart. Calling this first throws NullPointerException.
        mDialog.dismiss();
    }

    /**
     * Pro version Dialog.
     */
    private void DialogProVersion() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setMessage(getApplicationContext().getString(R.string.app_service_pro_version))
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Uri marketUri = Uri.parse("market://details?id=com.renratro.quick.toucher.pro");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);
                        startActivity(marketIntent);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.setTitle(getApplicationContext().getString(R.string.app_pro_version_title));
        alert.setIcon(R.drawable.icon_star);
        alert.show();
    }

    /**
     * Admob advertising.
     */
    private void displayAdView() {
        try {
            //Ads
            layoutAds = (LinearLayout) findViewById(R.id.adLayout);
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(StaticVoSetting.publisherId);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Values 1 to 4 pick a specific zoom-in animation. Any other value uses the
                    // top-to-center animation.
                    int random = StringUtil.randomNumber();
                    if (layoutAds != null) {
                        if (random == 1) layoutAds.setAnimation(StringUtil.animatZoomCenterToCenter(getApplicationContext()));
                        else if (random == 2) layoutAds.setAnimation(StringUtil.animatZoomRightToCenter(getApplicationContext()));
                        else if (random == 3) layoutAds.setAnimation(StringUtil.animatZoomLeftToCenter(getApplicationContext()));
                        else if (random == 4) layoutAds.setAnimation(StringUtil.animatZoomBottomToCenter(getApplicationContext()));
                        else layoutAds.setAnimation(StringUtil.animatZoomTopToCenter(getApplicationContext()));
                    }
                }
            });
            // If adLayout is absent from the layout, this throws and the catch below skips the ad.
            layoutAds.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists running processes while a spinner is shown. The spinner opens in onPreExecute and
     * closes in onPostExecute, both on the UI thread.
     */
    class AppListExe extends AsyncTask<Void, Void, ArrayList<SysListVO>> {
        private ArrayList<SysListVO> listVo = new ArrayList<SysListVO>();

        public void onPreExecute() {
            try {
                dialogStart();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected ArrayList<SysListVO> doInBackground(Void... params) {
            try {
                // If this throws, the initial empty list is returned, so the screen shows an empty
                // list instead of failing.
                listVo = Tools.runningProcess(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return listVo;
        }

        public void onPostExecute(ArrayList<SysListVO> resultVoList) {
            try {
                dialogEnd();
                // listVo is the same list passed in as resultVoList, so sorting the field sorts
                // the result.
                Collections.sort(listVo, Tools.myComparatorNameDesc);
                downRightAppAdapter = new ListCustomAdapter(mContext, R.layout.list_row, listVo);
                ListView listViewList = (ListView) findViewById(R.id.listViewAppList);
                if (listViewList != null) {
                    listViewList.setDividerHeight(1);
                    listViewList.setAdapter(downRightAppAdapter);
                    listViewList.setOnItemClickListener(ToucherMain.this);
                    // Runs only when the list view is present in the current layout. The adapter
                    // is still kept for later use.
                    listViewAnimation(listViewList, null, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Device admin receiver.
     */
    public static class MyAdmin extends DeviceAdminReceiver {
        /**
         * Overriding onReceive without calling super means DeviceAdminReceiver never forwards
         * broadcasts to its onEnabled or onDisabled style callbacks.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

        }

        void showToast(Context context, String msg) {
            String status = msg;
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
        }
    }
}
