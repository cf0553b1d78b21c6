/*
 * Turns a logged event into an EventFrame and dispatches it. run caps the parameter count,
 * sanitises and truncates the name, and takes a sequence number from a shared counter. It then
 * bundles the regular and system parameters and hands the resulting EventReport to the
 * EventDispatcher singleton.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ReportTask extends Task {

	public final String eventName;
	public final int version;
	/**
	 * Holds the caller's map itself, so clearing it in run also empties the map the caller passed.
	 */
	public final Map<String, String> params;
	public final boolean background;
	public final boolean dryRun;
	public final long timestamp;
	public final long duration;

	public ReportTask(String eventName, HashMap params, boolean background, boolean dryRun, long timestamp, long duration) {
		this.eventName = eventName;
		// Every report built by this task carries version 6.
		this.version = 6;
		this.params = params;
		this.background = background;
		this.dryRun = dryRun;
		this.timestamp = timestamp;
		this.duration = duration;
	}

	@Override
	public final void run() {
		String eventName = this.eventName;
		int version = this.version;
		Map<String, String> params = this.params;
		boolean background = this.background;
		boolean dryRun = this.dryRun;
		long timestamp = this.timestamp;
		long duration = this.duration;

		// Apply parameter count limit
		HashMap systemParams = null;
		// More than ten parameters drops them all and records only the count. For example, 12
		// parameters yields fl.parameter.limit.exceeded = "12" and an empty params bundle, while
		// exactly 10 pass through unchanged.
		if (params.size() > 10) {

			// Record the original parameter count before dropping them.
			systemParams = new HashMap<>();
			systemParams.put("fl.parameter.limit.exceeded", String.valueOf(params.size()));

			params.clear();
		}

		eventName = VersionUtil.sanitize(eventName);
		// The counter is incremented atomically, so each task gets a distinct sequence even when
		// runs interleave.
		int sequence = EventFrame.sequence.incrementAndGet();

		ArrayList flags = new ArrayList<>();
		String reportName = VersionUtil.truncate(VersionUtil.sanitize(eventName));
		// Both bundles share the flags list, so whatever bundleParams appends from either call
		// ends up in one list.
		HashMap paramsBundle = EventReport.bundleParams(flags, params);
		HashMap systemParamsBundle;
		if (systemParams != null) {
			systemParamsBundle = EventReport.bundleParams(flags, systemParams);
		} else {
			systemParamsBundle = new HashMap<>();
		}
		EventReport report = new EventReport(reportName, sequence, version, paramsBundle, systemParamsBundle, background, dryRun, timestamp, duration, 0L);
		EventFrame dispatchable = new EventFrame(report);
		EventDispatcher.getInstance().dispatch(dispatchable);

		// run may clear this.params above, so an over-limit event also takes this empty-parameter
		// branch.
		if (this.params.isEmpty()) {
			if (this.background) {
				if (this.dryRun) {
					SdkLog.log();
					return;
				}
				SdkLog.log();
				return;
			}
			SdkLog.log();
			return;
		}
		if (this.background) {
			if (this.dryRun) {
				SdkLog.log();
				return;
			}
			SdkLog.log();
			return;
		}
		int level = SdkLog.level;
		synchronized (SdkLog.class) {
		}
	}
}
