package report;

/** Whether a report covers the one day of its start date or the range from its start to its end date. */
public enum DateRangeMode {
    SINGLE_DATE,
    DATE_RANGE
}
