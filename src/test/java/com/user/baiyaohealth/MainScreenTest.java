/*
 * Signs in as the seed user before each test, opens the main screen and waits until the
 * service-area line, the 综合查询 card and the member's name have arrived from the backend, then
 * checks them in the order the view tree holds them.
 */
package com.user.baiyaohealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The main screen a signed-in user reaches from the start, filled from the backend stand-in. */
public class MainScreenTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        signInAsSeedUser();
    }

    /**
     * Collects each TextView's text depth-first in child order, empty ones included, so a card
     * title is followed directly by the next TextView's text; the badge check depends on that
     * order.
     */
    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void mainShowsTheHomeCardsAndTheUsersServiceArea() throws Exception {
        Activity main = controller(MainActivity.class, null).get();
        View root = main.getWindow().getDecorView();
        // Each check walks the tree afresh because the texts fill in asynchronously; await gives
        // up after 5 s, and the assertions below then say what is missing.
        await(() -> texts(root, new ArrayList<>()).contains("当前就诊区域：云南省昆明市五华区")
                && texts(root, new ArrayList<>()).contains("综合查询") && texts(root, new ArrayList<>()).contains("张三"));
        // One snapshot after the wait, so contains and indexOf read the same list.
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.contains("当前就诊区域：云南省昆明市五华区"));
        assertTrue(shown.contains("综合查询"));
        // the 综合查询 card's badge counts the member reports not yet synced (one in the seed data)
        assertEquals("1", shown.get(shown.indexOf("综合查询") + 1));
        assertTrue(shown.contains("张三"));
    }
}
