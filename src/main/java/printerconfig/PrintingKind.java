package printerconfig;

/** The two lists of the printing config screen, in its tabs' order: printers routed by document type, or by product group. */
public enum PrintingKind {
    DOC_TYPE,
    GROUP
}
