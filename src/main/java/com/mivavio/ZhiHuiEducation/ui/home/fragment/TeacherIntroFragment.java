/*
 * Shows a teacher introduction as HTML in a web view. onCreateView binds introWebview, registers
 * the view with the host activity's introVp at position 0 and sets its mixed-content mode.
 * setContent wraps the given HTML fragment in a body that wraps long words and scales images to
 * full width. It uses introWebview, so it can only run after onCreateView.
 */
package com.mivavio.ZhiHuiEducation.ui.home.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.home.activity.TeacherIntroActivity;
import com.mivavio.ZhiHuiEducation.widget.NoScrollWebView;

public class TeacherIntroFragment extends Fragment {
    @BindView(R.id.intro_webview)
    NoScrollWebView introWebview;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_intro, container, false);
        ButterKnife.bind(this, view);
        ((TeacherIntroActivity) getActivity()).introVp.setObjectForPosition(view, 0);
        setWeb(introWebview);
        return view;
    }

    public void setWeb(WebView webView) {
        // setMixedContentMode exists only from API 21, so older devices keep the default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    public void setContent(String content) {
        // The content goes in as raw markup with a null base URL, and the width:100% rule keeps
        // images from overflowing the view.
        introWebview.loadDataWithBaseURL(null, "<body width=320px style=\"word-wrap:break-word; font-family:Arial\"><style>img{ width:100% !important;}</style>"
                + content + "</body>", "text/html", "UTF-8", null);
    }
}
