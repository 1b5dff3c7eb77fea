/*
 * Shows a course's chapters as a two-level list, with chapters as groups and their videos as
 * children, all expanded, and decides what a tap on a video does. The course data is not passed
 * in: initView reads courseDetailBean from the host activity, cast to CourseDetailActivity when
 * mType is 1 and to PlayActivity otherwise, so that field must be filled before the view is
 * created. DirectoyAdapter and the click listener read the same directoryList and detailbean. Taps
 * require a non-empty uid. Inside PlayActivity a tap switches the playing video in place;
 * elsewhere it starts PlayActivity when the video is a trial or the course is paid, and otherwise
 * shows a toast.
 */
package com.mivavio.ZhiHuiEducation.ui.course.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.course.activity.CourseDetailActivity;
import com.mivavio.ZhiHuiEducation.ui.course.activity.PlayActivity;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseDetailBean;
import com.mivavio.ZhiHuiEducation.ui.login.activity.LoginActivity;
import com.mivavio.ZhiHuiEducation.utils.ToastUtil;
import com.mivavio.ZhiHuiEducation.widget.ExpandableListViewForScrollView;
import com.mivavio.ZhiHuiEducation.widget.ViewPagerForScrollView;

import java.util.List;

/**
 * The pages shown are built by hand together with their pager; a copy the system recreates
 * through the no-argument constructor has no pager and shows nothing.
 */
@SuppressLint("ValidFragment")
public class ChapterDirectoryFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView through ChapterDirectoryFragment_ViewBinding;
     * null before that.
     */
    @BindView(R.id.directoy_ex)
    ExpandableListViewForScrollView directoyEx;
    /**
     * Set only by the two-argument constructor. When it is absent, onCreateView returns null.
     */
    private  ViewPagerForScrollView pager;
    /**
     * 1 makes the host a CourseDetailActivity. Any other value casts the host to PlayActivity, and
     * 2 also switches taps to changing the video in place.
     */
    private int mType;
    private CourseDetailBean detailbean;
/**
 * The chapter list of detailbean, set in initView. The adapter and the click listener both index
 * into it by group and child position.
 */
private List<CourseDetailBean.ChapterBean> directoryList;
    public ChapterDirectoryFragment() {
    }

    public ChapterDirectoryFragment(ViewPagerForScrollView pager, int mType) {
        this.pager = pager;
        this.mType = mType;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A copy the system recreates has no pager; the host's next detail response builds new
        // pages, so it shows nothing.
        if (pager == null) return null;
        View view = inflater.inflate(R.layout.fragment_chapter_directory,container,false);
        // Index 1 matches this page's position in CourseDetailPagerAdapter, where position 0 is
        // CourseDetailFragment.
        pager.setObjectForPosition(view,1);
        // Binding must happen before initView, which uses directoyEx.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    public void initView() {
        if (mType == 1) {
            detailbean = ((CourseDetailActivity) getActivity()).courseDetailBean;
        } else {
            detailbean = ((PlayActivity) getActivity()).courseDetailBean;
        }

     directoryList  = detailbean.getChapter_list();
        // Turned off so the list does not take part in nested scrolling inside its scrolling
        // parent.
        directoyEx.setNestedScrollingEnabled(false);
    DirectoyAdapter adapter = new DirectoyAdapter();
    directoyEx.setAdapter(adapter);
    // Every chapter is expanded once at setup so all videos show. The loop bound comes from
    // getGroupCount, which is 0 when the list is null.
    for (int i = 0; i < adapter.getGroupCount(); i++) {
        directoyEx.expandGroup(i);
    }
    directoyEx.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
            // Without a uid, any video tap opens LoginActivity and consumes the click before any
            // index lookup.
            if (TextUtils.isEmpty( KaApplication.getInstance().getUid())){
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return true;
            }
            // i is the chapter index and i1 the video index within that chapter, the same
            // positions the adapter uses.
            final CourseDetailBean.ChapterBean.VideoBean videoBean = directoryList.get(i).getVideo_list().get(i1);
            if (mType == 2) {
                // Type "1" passes an empty last argument; any other type passes the video's image
                // again as the last argument. The branches below repeat this rule.
                if (directoryList.get(i).getVideo_list().get(i1).getType().equals("1")) {
                    ((PlayActivity) getActivity()).onChangeVideo(videoBean.getImage(), videoBean.getLastminute(), detailbean.getId(), videoBean.getId(), videoBean.getName(), videoBean.getVideofile(), "");
                } else {
                    ((PlayActivity) getActivity()).onChangeVideo(videoBean.getImage(), videoBean.getLastminute(), detailbean.getId(), videoBean.getId(), videoBean.getName(), videoBean.getVideofile(), videoBean.getImage());
                }
                ((PlayActivity) getActivity()).isChangeVideo = true;
                // The click is consumed after isChangeVideo is set on the host.
                return true;
            } else {
                // Trial videos ("1") start PlayActivity whether or not the course is paid. Other
                // videos need getPay "1"; otherwise a toast asks the user to buy the course first.
                if (directoryList.get(i).getVideo_list().get(i1).getTryandsee().equals("1")) {
                    if (directoryList.get(i).getVideo_list().get(i1).getType().equals("1")) {
                        startActivity(PlayActivity.GoToIntent(getActivity(), videoBean.getImage(), videoBean.getLastminute(), detailbean.getId(), videoBean.getId(), videoBean.getName(), videoBean.getVideofile(), ""));
                    } else {
                        startActivity(PlayActivity.GoToIntent(getActivity(), videoBean.getImage(), videoBean.getLastminute(), detailbean.getId(), videoBean.getId(), videoBean.getName(), videoBean.getVideofile(), videoBean.getImage()));
                    }
                } else {
                    if (detailbean.getPay().equals("1")) {
                        if (directoryList.get(i).getVideo_list().get(i1).getType().equals("1")) {
                            startActivity(PlayActivity.GoToIntent(getActivity(), videoBean.getImage(), videoBean.getLastminute(), detailbean.getId(), videoBean.getId(), videoBean.getName(), videoBean.getVideofile(), ""));
                        } else {
                            startActivity(PlayActivity.GoToIntent(getActivity(), videoBean.getImage(), videoBean.getLastminute(), detailbean.getId(), videoBean.getId(), videoBean.getName(), videoBean.getVideofile(), videoBean.getImage()));
                        }
                    } else {
                        ToastUtil.showToastApplication("请先购买课程");
                    }
                }

            }
            // Reached only from the branch that does not use PlayActivity, after starting it or
            // showing the toast.
            return false;
        }
    });

    }
    /**
     * Groups are chapters and children are that chapter's videos. Ids are plain positions and are
     * not stable.
     */
    public  class DirectoyAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            if (directoryList!=null)
                return directoryList.size();
            return 0;
        }

        @Override
        public int getChildrenCount(int i) {
            // The list only asks about groups within getGroupCount, so directoryList has at least
            // i + 1 entries here.
            return directoryList.get(i).getVideo_list().size();
        }

        @Override
        public Object getGroup(int i) {
            return directoryList.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {
            return directoryList.get(i).getVideo_list().get(i1);
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
            GroupHolder groupHolder = null;
            // New row views get a GroupHolder stored as their tag, and recycled views reuse it, so
            // findViewById runs once per view.
            if (view == null) {
                groupHolder = new GroupHolder();

                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_directory_group,viewGroup,false);

                groupHolder.titleTv = view.findViewById(R.id.item_directoy_title_tv);
                view.setTag(groupHolder);
            }  else{
                groupHolder = (GroupHolder) view.getTag();
            }
            // b is the expanded flag: expanded groups get drawable u on the right and collapsed
            // ones get d. Since every group starts expanded, each first shows u.
            if (b) {
                groupHolder.titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.u, 0);
            } else {
                groupHolder.titleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.d, 0);
            }
            groupHolder.titleTv.setText(directoryList.get(i).getName());

            return view;
        }

        @Override
        public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
            ChildHolder childHolder = null;
            if (view == null) {
                childHolder = new ChildHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_directoy_child,viewGroup,false);
                childHolder.nameTv=  view.findViewById(R.id.item_directoy_name_tv);
                childHolder.timeTv=  view.findViewById(R.id.item_directoy_time_tv);
                view.setTag(childHolder);
            }else {
                childHolder= (ChildHolder) view.getTag();
            }
            List<CourseDetailBean.ChapterBean.VideoBean>videoList =   directoryList.get(i).getVideo_list();
        childHolder.nameTv.setText(videoList.get(i1).getName());
            // For a paid course the time label shows the last watched position with a prefix when
            // one exists, else the play time. For an unpaid course, trial videos show the free
            // label and the rest show the play time.
            if (detailbean.getPay().equals("1")) {
                if (TextUtils.isEmpty(videoList.get(i1).getLastminute_time())) {
                    childHolder.timeTv.setText(videoList.get(i1).getPlaytime_time());
                } else {
                    childHolder.timeTv.setText("上次观看到:" + videoList.get(i1).getLastminute_time());
                }
            } else {
                if (videoList.get(i1).getTryandsee().equals("1"))
                    childHolder.timeTv.setText("免费观看");
                else
                    childHolder.timeTv.setText(videoList.get(i1).getPlaytime_time());
            }

            return view;

        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            // Every child is selectable, so onChildClick fires for each video row.
            return true;
        }
    }
/**
 * Caches the title view of a group row through the view's tag.
 */
public  class  GroupHolder{
    TextView titleTv;

}

    /**
     * Caches the name and time views of a video row through the view's tag.
     */
    public  class  ChildHolder{
        TextView nameTv,timeTv;

    }
}
