/* Stand-in for com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory (not served): makes the companion presenter */
package com.smaato.sdk.video.vast.widget.companion;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public class CompanionPresenterFactory {
    public final VastElementPresenter presenter;

    public CompanionPresenterFactory(VastElementPresenter presenter) {
        this.presenter = presenter;
    }

    public VastElementPresenter create(Logger logger, VastScenario scenario, ImpressionCountingType type) {
        return presenter;
    }
}
