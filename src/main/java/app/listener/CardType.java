package app.listener;

/** What a member lookup's number is: a loyalty card's number, or (no type) the member's phone. */
public enum CardType {
    CARD
}
