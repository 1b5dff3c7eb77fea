/*
 * Supplies poster template images to an AdapterView through the BaseAdapter contract. Row views
 * are reused, with their ImageView kept in a holder stored as the view's tag. The list is fixed at
 * construction and held by reference.
 */
package com.mivavio.ZhiHuiEducation.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PosterTemplateBean;
import com.mivavio.ZhiHuiEducation.utils.GlideUtils;

import java.util.List;

public class PosterAdapter extends BaseAdapter {

    private Context mContext;
    private List<PosterTemplateBean.PosterBean> mList;

    public PosterAdapter(Context mContext, List<PosterTemplateBean.PosterBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, which reports zero for a null list, this throws when the list is null.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id names a slot, not a poster.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PosterHolder viewHolder;
        // A view is inflated only when none is offered for reuse. A reused view already carries
        // its holder in its tag, so findViewById runs once per view.
        if (convertView == null) {
            viewHolder = new PosterHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poster, parent, false);
            viewHolder.posterIv = convertView.findViewById(R.id.item_poster_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PosterHolder) convertView.getTag();
        }

        GlideUtils.setImageFillet(5, mList.get(position).getImage(), viewHolder.posterIv);

        return convertView;
    }

    public class PosterHolder {
        ImageView posterIv;
    }
}
