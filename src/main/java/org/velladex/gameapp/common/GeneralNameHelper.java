/*
 * Maps a list of SelectPojo items to their getSelectvalue texts for spinner adapters.
 */
package org.velladex.gameapp.common;

import org.velladex.gameapp.pojo.SelectPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the (id, name) pairs of a spinner's source list into the names it shows.
 */
public class GeneralNameHelper {

	/**
	 * One name per item, in the same order, so a spinner position indexes the source list.
	 */
	public static List<String> getSelectNamesList(List<SelectPojo> items) {
		// An empty list gives an empty list; a null list throws at the loop.
		List<String> names = new ArrayList<String>();
		for (SelectPojo item : items) {
			names.add(item.getSelectvalue());
		}
		return names;
	}
}
