/*
 * Lazily created singleton that records live activities in the order they register. BaseActivity
 * adds itself in onCreate and removes itself in onDestroy.
 */
package com.mivavio.ZhiHuiEducation.base;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class KaActivityManager {
    private static KaActivityManager instance;
    private List<Activity> activities = new ArrayList<Activity>();

    public static KaActivityManager getInstance() {
        if (instance == null){
            instance = new KaActivityManager();
        }
        return instance;
    }

    /**
     * 添加Activity
     */
    public void addActivitie(Activity activity) {
        Log.d("enterActivity", "addActivitie: " + activity.getClass().getSimpleName());
        activities.add(activity);
    }

    /**
     * 移除Activity
     */
    public void removeActivitie(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity(){
        // The last activity added counts as the top one; null when none are registered.
        if(activities != null && activities.size() > 0){
            return activities.get(activities.size() - 1);
        }

        return null;
    }

    /**
     * 退出所有Activity
     */
    public void exitApp() {
        // Each registered activity is asked to finish.
        for (int i = 0; i < activities.size(); i++) {
            activities.get(i).finish();
        }
    }
}
