/* Stand-in for com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository (not served): keeps loaded rewarded presenters */
package com.smaato.sdk.rewarded.repository;

public class RetainedAdPresenterRepository {
}
