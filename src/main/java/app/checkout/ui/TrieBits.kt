package app.checkout.ui

/** The 5-bit group of this index at [shift]: the slot it takes at one level of a trie (0..31). */
fun Int.extractBits(shift: Int): Int = (this shr shift) and 0x1f
