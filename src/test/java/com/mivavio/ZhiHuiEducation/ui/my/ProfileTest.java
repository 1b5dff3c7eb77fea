/*
 * Walks through the profile screen reached from the my tab, the invite screen and the poster
 * screen under Robolectric. It checks what the server's users table holds after saving and what
 * the sharing library last received. profile logs in as uid 1 and opens UserInfoActivity with the
 * intent the my tab fired, so each test starts from the loaded user. Dialogs are found through
 * ShadowDialog, and content unwraps the view a dialog shows so that its list or date picker can be
 * driven directly.
 */
package com.mivavio.ZhiHuiEducation.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.common.DialogPosterShare;
import com.mivavio.ZhiHuiEducation.common.ShareDialog;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.InvitationActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.MyPosterActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jiguang.share.android.api.JShareInterface;

/** Editing the profile, the invite code and the invite posters. */
public class ProfileTest extends BackEndTest {

    /** The profile screen as the my tab opens it, with the loaded user. */
    private UserInfoActivity profile() {
        loginAs("1");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_tab_my));
        click(main.findViewById(R.id.user_layout));
        return start(UserInfoActivity.class, nextStarted(main));
    }

    @Test
    public void editingNameGenderBirthdayAndAvatarSavesThem() throws Exception {
        UserInfoActivity info = profile();
        assertTrue(screenText(info).contains("昵称\n张老师\n性别\n男\n生日\n1990-01-01\n邀请码\nZH0001\n"));
        // tv_right is tapped here before editing and again at the end, where it saves and finishes
        // the screen.
        click(info.findViewById(R.id.tv_right));
        type(info.findViewById(R.id.user_name_et), "张老师二");

        click(info.findViewById(R.id.user_gender_tv));
        ListView genders = (ListView) content(ShadowDialog.getLatestDialog());
        // Item 1 of the gender list is saved as sex 2.
        genders.performItemClick(genders.getChildAt(1), 1, 1);

        click(info.findViewById(R.id.user_birthday_tv));
        // The dialog's first child is the DatePicker and its second the confirming view.
        // DatePicker months are zero-based, so month 2 is March and is saved as 03.
        LinearLayout picker = (LinearLayout) content(ShadowDialog.getLatestDialog());
        ((DatePicker) picker.getChildAt(0)).updateDate(2001, 2, 4);
        click(picker.getChildAt(1));

        // Granting these permissions first lets the avatar tap go straight to picking from the
        // album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(info.findViewById(R.id.user_head_layout));
        ShadowActivity shadow = shadowOf(info);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        // The album returns a content URI, after which the screen starts a crop for result.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picked = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(0xff00ff00);
        // The test writes a 30 by 30 JPEG to the crop's output path, so the cropped file exists
        // when the crop result arrives.
        try (FileOutputStream fos = new FileOutputStream(new File(out.getPath()))) {
            picked.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, null);

        // The previous head_img is kept to show that saving uploaded a new avatar.
        String oldHead = server.find("users", "uid", "1").get("head_img").getAsString();
        click(info.findViewById(R.id.tv_right));
        assertTrue(info.isFinishing());
        JsonObject user = server.find("users", "uid", "1");
        assertEquals("张老师二", user.get("user_name").getAsString());
        assertEquals("2", user.get("sex").getAsString());
        assertEquals("2001-03-04", user.get("birthday").getAsString());
        assertNotEquals(oldHead, user.get("head_img").getAsString());
    }

    /**
     * Returns the first child of the dialog's content frame, which is the view the dialog was
     * given.
     */
    private static android.view.View content(Dialog dialog) {
        return ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void theInviteScreenShowsTheCodeAndSharesTheInviteLink() throws Exception {
        UserInfoActivity info = profile();
        click(info.findViewById(R.id.user_invitation_code_tv));
        Activity invite = start(InvitationActivity.class, nextStarted(info));
        assertTrue(screenText(invite).contains("张老师\n我的邀请码\nZH0001\n"));
        click(invite.findViewById(R.id.share_friend_tv));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        // The earlier params are compared by identity, so the wait below ends as soon as a new
        // share call has been made.
        Object earlier = JShareInterface.getLastShareParams();
        click(share.findViewById(R.id.circle_friend_tv));
        // the avatar is downloaded off the main thread before sharing
        for (int i = 0; i < 200 && JShareInterface.getLastShareParams() == earlier; i++) {
            // 200 rounds of 20 ms allow about four seconds for the download, with settle running
            // main-thread work posted in the meantime.
            Thread.sleep(20);
            settle();
        }
        // The shared link carries uid 1, and the shared text is the user name.
        assertTrue(JShareInterface.getLastShareParams().getUrl().contains("yqmm?id=1&type=app"));
        assertEquals("张老师", JShareInterface.getLastShareParams().getText());
    }

    @Test
    public void aTappedInvitePosterIsComposedAndOfferedForSharing() {
        loginAs("1");
        MyPosterActivity posters = start(MyPosterActivity.class, null);
        android.widget.GridView grid = posters.findViewById(R.id.poster_gv);
        // The server offers exactly one poster.
        assertEquals(1, grid.getAdapter().getCount());
        // No item view is passed; the position alone selects poster 0.
        grid.performItemClick(null, 0, 0);
        // settle lets the poster composition finish before the share dialog is checked.
        settle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof DialogPosterShare);
    }
}
