// Stand-in for the game SDK's floating menu: a plain view over the activity.
package com.uuuo.gamesdk.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public class FloatView extends TextView {
    public FloatView(Activity activity) {
        super(activity);
        setText("Menu");
    }

    public void initAndShow() {
        ((Activity) getContext()).addContentView(this, new ViewGroup.LayoutParams(-2, -2));
    }

    public void showFloat() {
        setVisibility(VISIBLE);
    }

    public void hideFloat() {
        setVisibility(GONE);
    }

    public void resume() {
        bringToFront();
    }

    public void destory() {
        ((ViewGroup) getParent()).removeView(this);
    }
}
