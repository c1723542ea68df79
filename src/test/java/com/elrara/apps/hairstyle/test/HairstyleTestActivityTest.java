/*
 * Robolectric tests that walk the three quiz steps into the result screen against the article API
 * that TestSupport starts. Each screen is built from the intent its predecessor started for a
 * result, so all of them stay alive side by side, and passResult hands results back by hand. The
 * tests check the extras that reach the result screen, the article list, the empty and error tips
 * with retry, and how finish and back close the screens.
 */
package com.elrara.apps.hairstyle.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quiz steps and their result screen, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class HairstyleTestActivityTest {
    /**
     * The first choice image, picked on the first and third steps; tests pick the face shape on
     * the second step.
     */
    private static final int FIRST = R.id.hairstyle_test_type_1_img;

    @Before
    public void setUp() throws Exception {
        // Each test starts with the API up; the error test takes it down with apiDown and brings
        // it back with startApi.
        TestSupport.startApi();
    }

    private static HairstyleTestActivity firstStep() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The step is started from a plain activity, and TestSupport.next gives back the first
        // step screen.
        HairstyleTestActivity.launch(home);
        return TestSupport.next(home);
    }

    /** Clicks a choice image and shows the screen it starts for a result. */
    private static <T extends Activity> T choose(HairstyleTestActivity step, int image, Class<T> type) {
        step.findViewById(image).performClick();
        // The click has to start its screen for a result; reusing that intent carries the choices
        // on as extras.
        Intent intent = shadowOf(step).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The result screen and steps 3, 2 and 1. */
    private static Activity[] chain(int faceShape) throws Exception {
        HairstyleTestActivity step1 = firstStep();
        HairstyleTestActivity step2 = choose(step1, FIRST, HairstyleTestActivity.class);
        HairstyleTestActivity step3 = choose(step2, faceShape, HairstyleTestActivity.class);
        // The result screen comes first so that screens[i + 1] is always the screen that started
        // screens[i], as passResult needs.
        return new Activity[] {choose(step3, FIRST, HairstyleTestResultActivity.class), step3, step2, step1};
    }

    /** Checks screen i has closed and hands its result to the screen that started it. */
    private static void passResult(Activity[] screens, int i) {
        assertTrue(screens[i].isFinishing());
        // Screen i's own intent matches the request it answers; no result data is passed, only the
        // code.
        shadowOf(screens[i + 1]).receiveResult(screens[i].getIntent(), shadowOf(screens[i]).getResultCode(), null);
    }

    private static void waitForArticleOne(HairstyleTestResultActivity result) throws Exception {
        // The grid shows only once the request answers; with the first choices on every step,
        // exactly the article with id "1" matches.
        TestSupport.waitFor(() -> result.findViewById(R.id.hairstyle_test_result_gridview).isShown());
        assertEquals(1, result.articles.size());
        assertEquals("1", result.articles.get(0).getId());
    }

    private static String tips(Activity activity) {
        // The empty and error states share this tip text.
        return ((TextView) activity.findViewById(R.id.include_page_data_tips_txt_tips)).getText().toString();
    }

    @Test
    public void choicesCarryToResultWhichListsMatchingArticles() throws Exception {
        HairstyleTestResultActivity result = (HairstyleTestResultActivity) chain(FIRST)[0];
        Intent intent = result.getIntent();
        // Picking the first image on every step must give these extra values.
        assertEquals("1008", intent.getStringExtra("hair_length"));
        assertEquals("1011", intent.getStringExtra("face_shape"));
        assertEquals("1000", intent.getStringExtra("style"));
        waitForArticleOne(result);
    }

    @Test
    public void noMatchingArticleShowsEmptyText() throws Exception {
        HairstyleTestResultActivity result = (HairstyleTestResultActivity) chain(R.id.hairstyle_test_type_2_img)[0];
        TestSupport.waitFor(() -> tips(result).equals("啊哦~没有合适的发型推荐哦(＞﹏＜)"));
    }

    @Test
    public void unreachableServerShowsErrorAndRetryLoadsAgain() throws Exception {
        TestSupport.apiDown();
        HairstyleTestResultActivity result = (HairstyleTestResultActivity) chain(FIRST)[0];
        View retry = result.findViewById(R.id.include_page_data_tips_btn_action);
        // The retry button shows only after the request fails.
        TestSupport.waitFor(retry::isShown);
        assertEquals(result.getString(R.string.tips_network_error), tips(result));
        TestSupport.startApi();
        // With the API back up, retry loads the same single article.
        retry.performClick();
        waitForArticleOne(result);
    }

    @Test
    public void finishClosesEveryStep() throws Exception {
        Activity[] screens = chain(FIRST);
        screens[0].findViewById(R.id.hairstyle_test_result_finish_txt).performClick();
        // Finish sets code 1 on the result screen; each step that gets code 1 passes it on and
        // finishes, up to step 1.
        for (int i = 0; i < 3; i++) {
            assertEquals(1, shadowOf(screens[i]).getResultCode());
            passResult(screens, i);
        }
        assertTrue(screens[3].isFinishing());
    }

    @Test
    public void backClosesOnlyThatScreen() throws Exception {
        Activity[] screens = chain(FIRST);
        int[] backs = {R.id.hairstyle_test_result_back_btn, R.id.head_title_btn_back2};
        for (int i = 0; i < 2; i++) {
            // The result screen's back button and step 3's title back button each close only their
            // own screen.
            screens[i].findViewById(backs[i]).performClick();
            passResult(screens, i);
            assertFalse(screens[i + 1].isFinishing());
        }
    }
}
