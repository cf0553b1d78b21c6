/* Stand-in for com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory (not served): makes the icon presenter */
package com.smaato.sdk.video.vast.widget.icon;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class IconPresenterFactory {
    public final VastElementPresenter presenter;

    public IconPresenterFactory(VastElementPresenter presenter) {
        this.presenter = presenter;
    }

    public VastElementPresenter create(Logger logger, VastMediaFileScenario scenario, ImpressionCountingType type) {
        return presenter;
    }
}
