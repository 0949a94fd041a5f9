/*
 * Declares the method a component implements to fill ReportBottomSheetActions fields.
 */
package com.privibex.app.ui.report;

public interface ReportBottomSheetActions_GeneratedInjector {
  void injectReportBottomSheetActions(ReportBottomSheetActions reportBottomSheetActions);
}
