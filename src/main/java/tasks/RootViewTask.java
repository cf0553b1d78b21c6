package tasks;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

/**
 * Posted on the root view once it is laid out: tells the MRAID interactor the largest size the
 * ad can take, the root view's size in dp.
 */
public final class RootViewTask implements Runnable {
    public final int kind;
    public final MraidPresenterImpl presenter;
    public final View rootView;
    public final Context context;

    public RootViewTask(MraidPresenterImpl presenter, View rootView, Context context, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.rootView = rootView;
        this.context = context;
    }

    @Override
    public final void run() {
        // Must run after layout, because before it width and height read 0 and the rect is empty.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // dp = px / density, rounded: 1080 by 720 px at density 2.75 gives 393 by 262 dp.
        Rect maxSize = new Rect(0, 0, Math.round(rootView.getWidth() / metrics.density), Math.round(rootView.getHeight() / metrics.density));
        presenter.interactor.handleScreenMaxSizeInDpChange(maxSize);
    }
}
