/*
 * Routes taps on the quiz screen: the title back button finishes the activity, and each of the
 * five choice images hands its tag string to onTypeSelected. Views with any other id are ignored.
 */
package com.elrara.apps.hairstyle.test;

import android.view.View;

import com.elrara.apps.hair.R;

class TestTypeClickListener implements View.OnClickListener {
	final HairstyleTestActivity activity;

	TestTypeClickListener(HairstyleTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.head_title_btn_back2:
				activity.finish();
				break;
			case R.id.hairstyle_test_type_1_img:
			case R.id.hairstyle_test_type_2_img:
			case R.id.hairstyle_test_type_3_img:
			case R.id.hairstyle_test_type_4_img:
			case R.id.hairstyle_test_type_5_img:
                activity.onTypeSelected((String)v.getTag());
                break;
		}
	}
}
