/*
 * Opens the main screen and switches its tabs, checking that each tab shows text from the back
 * end. It also checks that the unread badge depends on which user is logged in.
 */
package com.mivavio.ZhiHuiEducation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.home.HomeFragment;
import com.mivavio.ZhiHuiEducation.ui.my.MyFragment;

import org.junit.Test;

public class MainActivityTest extends BackEndTest {

    @Test
    public void eachTabShowsItsContentFromTheBackEnd() {
        // A null intent opens the default home tab, whose content includes course 1's title.
        MainActivity main = start(MainActivity.class, null);
        assertTrue(screenText(main).contains("如何陪孩子写作业"));

        click(main.findViewById(R.id.main_tab_course));
        assertTrue(main.findViewById(R.id.main_tab_course).isSelected());
        assertTrue(screenText(main).contains("高效记忆法"));

        click(main.findViewById(R.id.main_tab_evaluation));
        assertTrue(screenText(main).contains("情绪压力自评"));

        click(main.findViewById(R.id.main_tab_my));
        assertTrue(screenText(main).contains("登录/注册"));
    }

    @Test
    public void unreadBadgeShowsForAUserWithUnreadMessagesOnly() {
        MainActivity guest = start(MainActivity.class, null);
        // Index 0 is taken to be the home fragment, the only tab shown before any tap.
        HomeFragment home = (HomeFragment) guest.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, home.unreadTv.getVisibility());

        loginAs("1");
        MainActivity user = start(MainActivity.class, null);
        click(user.findViewById(R.id.main_tab_my));
        // Index 1 is taken to be the my fragment, added by the tap above after home.
        MyFragment my = (MyFragment) user.getSupportFragmentManager().getFragments().get(1);
        assertEquals(View.VISIBLE, my.unreadTv.getVisibility());
    }
}
