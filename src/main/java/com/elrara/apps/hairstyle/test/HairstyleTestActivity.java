/*
 * Runs a three-step quiz, with each step in its own instance of this activity. Each instance reads
 * its step from the to_step extra and fills up to five image choices with drawables, labels and
 * tag strings. A tap goes through TestTypeClickListener to onTypeSelected, which sends the tapped
 * tag and the earlier answers forward as extras. Step 1 starts step 2 with hair_length, step 2
 * starts step 3 with hair_length and face_shape, and step 3 starts HairstyleTestResultActivity
 * with both plus style. Every forward start uses request code 1, and result code 1 coming back
 * unwinds the chain so the whole quiz closes.
 */
package com.elrara.apps.hairstyle.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.dsp.dtdsp.DspBannerView;
import com.elrara.libs.common.BaseActivity;

public class HairstyleTestActivity extends BaseActivity {
    private TextView stepText;
    private TextView tipsText;
    private ImageView type1Img;
    private ImageView type2Img;
    private ImageView type3Img;
    private ImageView type4Img;
    private ImageView type5Img;
    private TextView type1Text;
    private TextView type2Text;
    private TextView type3Text;
    private TextView type4Text;
    private TextView type5Text;
    private RelativeLayout type4Layout;
    private RelativeLayout type5Layout;

    /**
     * Step shown by this instance; only 1, 2 and 3 pick a layout and a next screen.
     */
    private int step = 1;

	/**
	 * The field initializer runs before onCreate, so the listener already exists when initViews
	 * attaches it; the listener keeps a reference to this activity.
	 */
	private View.OnClickListener clickListener = new TestTypeClickListener(this);

	public static void launch(Activity activity) {
		Intent intent = new Intent(activity, HairstyleTestActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hairstyle_test);
        readStepFromIntent();
		initViews();
	}

    /**
     * Closes this step when the next screen returns result code 1 for request code 1. Steps 2 and
     * 3 pass code 1 up before finishing, while step 1 only finishes. For example, the result
     * screen returns 1, so step 3 sets 1 and finishes, then step 2 does the same, and finally step
     * 1 finishes. Any other result code leaves this step open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (step != 1) {
                    setResult(1);
                }
                finish();
            }
        }
    }

    private void readStepFromIntent() {
        Intent intent = getIntent();
        // A missing extra means 1, so launch, which adds no extra, opens the first step.
        step = intent.getIntExtra("to_step", 1);
    }

    /**
     * The views must be found before setupStep, which writes into them.
     */
    private void initViews(){
        findViewById(R.id.head_title_btn_back2).setOnClickListener(clickListener);
        TextView titleText2 = (TextView) findViewById(R.id.head_title_txt2);
        titleText2.setText(getResources().getString(R.string.hairstyle_test));
        stepText = (TextView)findViewById(R.id.hairstyle_test_step_txt);
        tipsText = (TextView) findViewById(R.id.hairstyle_test_tips_txt);
        type4Layout = (RelativeLayout) findViewById(R.id.hairstyle_test_type_4_layout);
        type5Layout = (RelativeLayout) findViewById(R.id.hairstyle_test_type_5_layout);
        type1Img = (ImageView) findViewById(R.id.hairstyle_test_type_1_img);
        type2Img = (ImageView) findViewById(R.id.hairstyle_test_type_2_img);
        type3Img = (ImageView) findViewById(R.id.hairstyle_test_type_3_img);
        type4Img = (ImageView) findViewById(R.id.hairstyle_test_type_4_img);
        type5Img = (ImageView) findViewById(R.id.hairstyle_test_type_5_img);
        type1Text = (TextView) findViewById(R.id.hairstyle_test_type_1_txt);
        type2Text = (TextView) findViewById(R.id.hairstyle_test_type_2_txt);
        type3Text = (TextView) findViewById(R.id.hairstyle_test_type_3_txt);
        type4Text = (TextView) findViewById(R.id.hairstyle_test_type_4_txt);
        type5Text = (TextView) findViewById(R.id.hairstyle_test_type_5_txt);
        initBanner();
        setupStep();
    }

    private void initBanner() {
        DspBannerView bannerAdView = (DspBannerView) findViewById(R.id.hairstyle_search_banner_ad);
        bannerAdView.render(10);
    }

    /**
     * An unknown step fills nothing, but the listeners are still attached and highlightStepNumber
     * runs on the layout's own text.
     */
    private void setupStep(){
        switch (step){
            case 1:
                showStepOne();
                break;
            case 2:
                showStepTwo();
                break;
            case 3:
                showStepThree();
                break;
        }
        // Must run after the step text is set, because it colors the text present at this moment.
        highlightStepNumber();
        type1Img.setOnClickListener(clickListener);
        type2Img.setOnClickListener(clickListener);
        type3Img.setOnClickListener(clickListener);
        type4Img.setOnClickListener(clickListener);
        type5Img.setOnClickListener(clickListener);
    }

    private void highlightStepNumber() {
        // Copies the current text into a spannable so one span can be added.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stepText.getText().toString());

        // The span below covers characters 0 to 1, the step digit; for 2/3 only the 2 turns the
        // primary color. The text needs at least one character for that range.
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(getResources().getColor(R.color.primary));

//将style和span进行合并处理
        spannableStringBuilder.setSpan(styleSpan,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stepText.setText(spannableStringBuilder);
    }

    private void showStepOne(){
        // Step 1 offers three choices and hides rows 4 and 5. The tag on each image is the value
        // onTypeSelected passes on.
        stepText.setText("1/3");
        tipsText.setText(getResources().getString(R.string.hairstyle_test_tips_step_1));
        type1Img.setImageResource(R.drawable.item_hairstyle_test_type_one_selector);
        type1Img.setTag("1008");
        type1Text.setText(getResources().getString(R.string.hairstyle_category_1));
        type2Img.setImageResource(R.drawable.item_hairstyle_test_type_two_selector);
        type2Img.setTag("1009");
        type2Text.setText(getResources().getString(R.string.hairstyle_category_2));
        type3Img.setImageResource(R.drawable.item_hairstyle_test_type_three_selector);
        type3Img.setTag("1010");
        type3Text.setText(getResources().getString(R.string.hairstyle_category_3));
        type4Layout.setVisibility(View.GONE);
        type5Layout.setVisibility(View.GONE);
    }

    private void showStepTwo(){
        stepText.setText("2/3");
        tipsText.setText(getResources().getString(R.string.hairstyle_test_tips_step_2));
        // Steps 2 and 3 fill all five rows but set no visibility, so rows 4 and 5 stay as
        // inflated; each step is a new instance, so step 1's hiding never carries over.
        type1Img.setImageResource(R.drawable.item_hairstyle_test_type_four_selector);
        type1Img.setTag("1011");
        type1Text.setText(getResources().getString(R.string.hairstyle_category_4));
        type2Img.setImageResource(R.drawable.item_hairstyle_test_type_five_selector);
        type2Img.setTag("1012");
        type2Text.setText(getResources().getString(R.string.hairstyle_category_5));
        type3Img.setImageResource(R.drawable.item_hairstyle_test_type_six_selector);
        type3Img.setTag("1013");
        type3Text.setText(getResources().getString(R.string.hairstyle_category_6));
        type4Img.setImageResource(R.drawable.item_hairstyle_test_type_eight_selector);
        type4Img.setTag("1014");
        type4Text.setText(getResources().getString(R.string.hairstyle_category_8));
        type5Img.setImageResource(R.drawable.item_hairstyle_test_type_seven_selector);
        type5Img.setTag("1005");
        type5Text.setText(getResources().getString(R.string.hairstyle_category_7));
    }

    private void showStepThree(){
        stepText.setText("3/3");
        tipsText.setText(getResources().getString(R.string.hairstyle_test_tips_step_3));
        type1Img.setImageResource(R.drawable.item_hairstyle_test_type_night_selector);
        type1Img.setTag("1000");
        type1Text.setText(getResources().getString(R.string.hairstyle_category_9));
        type2Img.setImageResource(R.drawable.item_hairstyle_test_type_ten_selector);
        type2Img.setTag("1001");
        type2Text.setText(getResources().getString(R.string.hairstyle_category_10));
        type3Img.setImageResource(R.drawable.item_hairstyle_test_type_eleven_selector);
        type3Img.setTag("1002");
        type3Text.setText(getResources().getString(R.string.hairstyle_category_11));
        type4Img.setImageResource(R.drawable.item_hairstyle_test_type_twelve_selector);
        type4Img.setTag("1003");
        type4Text.setText(getResources().getString(R.string.hairstyle_category_12));
        type5Img.setImageResource(R.drawable.item_hairstyle_test_type_thirteen_selector);
        type5Img.setTag("1006");
        type5Text.setText(getResources().getString(R.string.hairstyle_category_13));
    }

    /**
     * Builds the next screen's intent from the tap plus this instance's own extras; earlier
     * answers are copied from getIntent, not kept in fields. For example, at step 2 a tap on the
     * first row passes the received hair_length and face_shape 1011 to step 3.
     */
    final void onTypeSelected(String selection) {
        if (step == 1) {
            Intent intent = new Intent(HairstyleTestActivity.this, HairstyleTestActivity.class);
            intent.putExtra("to_step",2);
            intent.putExtra("hair_length", selection);
            startActivityForResult(intent,1);
        } else if (step == 2) {
            Intent intent = new Intent(HairstyleTestActivity.this, HairstyleTestActivity.class);
            intent.putExtra("to_step", 3);
            intent.putExtra("hair_length", getIntent().getStringExtra("hair_length"));
            intent.putExtra("face_shape", selection);
            startActivityForResult(intent, 1);
        } else if (step == 3) {
            Intent intent = new Intent(HairstyleTestActivity.this, HairstyleTestResultActivity.class);
            intent.putExtra("hair_length", getIntent().getStringExtra("hair_length"));
            intent.putExtra("face_shape", getIntent().getStringExtra("face_shape"));
            // style, hair_length and face_shape are the three extras the result screen reads.
            intent.putExtra("style", selection);
            startActivityForResult(intent, 1);
        }

    }

}
