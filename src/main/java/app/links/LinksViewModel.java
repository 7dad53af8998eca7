/*
 * View model for a screen of fixed links. The constructor builds a legal list of the privacy and
 * terms links and an external list of the social and website links, then wraps both in one
 * SettingsAboutState. A separate event channel is exposed to collectors as a flow.
 */
package app.links;

import channels.EventChannel;

import flow.CoroutineScopeHolder;
import flow.CoroutineUtils;
import flow.Flow;

import androidx.lifecycle.ViewModel;

import app.ui.util.UiHelpersKt;

import builders.ListBuilder;

import checks.Checks;

import lists.ListBuilders;

public final class LinksViewModel extends ViewModel {
    public final CoroutineScopeHolder uiState;
    public final EventChannel eventChannel = UiHelpersKt.createChannel(0, 0, 7);
    public final Flow eventFlow = CoroutineUtils.asFlow(eventChannel);

    public LinksViewModel() {
        ListBuilder legalBuilder = ListBuilders.createListBuilder();
        Checks.beforeAdd();
        legalBuilder.add(new PrivacyPolicyLink());
        Checks.beforeAdd();
        legalBuilder.add(new TermsLink());
        ListBuilder legalLinks = ListBuilders.build(legalBuilder);
        ListBuilder externalBuilder = ListBuilders.createListBuilder();
        Checks.beforeAdd();
        externalBuilder.add(new FacebookLink());
        Checks.beforeAdd();
        externalBuilder.add(new InstagramLink());
        Checks.beforeAdd();
        Checks.beforeAdd();
        externalBuilder.add(new WebsiteLink());
        ListBuilder externalLinks = ListBuilders.build(externalBuilder);
        // SettingsAboutState takes the external list first and the legal list second.
        uiState = CoroutineUtils.createState(new SettingsAboutState(externalLinks, legalLinks));
    }
}
