/*
 * Value holder for a quote's text and a flag that Act_Quotes flips on each manage-mode tap, adding
 * the text to or removing it from the favourites to match.
 */
package com.melvozo.quoted_dash.Quotes_Files;

/**
 * One quote of a category; selected while it is among the favourites.
 */
public class Quotes {

	private String quoteText;
	private boolean isQuoteSelected;

	public Quotes(String text, boolean selected) {
		quoteText = text;
		isQuoteSelected = selected;
	}

	public String getQuoteText() {
		return quoteText;
	}

	public boolean isQuoteSelected() {
		return isQuoteSelected;
	}

	public void setQuoteSelected(boolean selected) {
		isQuoteSelected = selected;
	}
}
