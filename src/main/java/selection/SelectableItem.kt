package selection

/**
 * A row of the second display list: a display's name and id, and whether it is the chosen one.
 * The list adapter reads them as label and visible, the row click as displayId.
 */
class SelectableItem(@JvmField val title: String, @JvmField val id: Int, @JvmField val isSelected: Boolean) {
    @JvmField val label: String = title
    @JvmField val visible: Boolean = isSelected
    @JvmField val displayId: Int = id
}
