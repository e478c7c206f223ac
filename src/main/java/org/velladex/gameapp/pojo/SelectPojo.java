/*
 * Pairs a display label with its underlying value for a selection list; the constructor sets both,
 * and the setters can replace either later.
 */
package org.velladex.gameapp.pojo;

public class SelectPojo {
	private String selectlabel;
	private String selectvalue;
	public SelectPojo(String selectlabel,String selectvalue){
		this.selectlabel=selectlabel;
		this.selectvalue=selectvalue;
	}
	public String getSelectlabel() {
		return selectlabel;
	}
	public void setSelectlabel(String selectlabel) {
		this.selectlabel = selectlabel;
	}
	public String getSelectvalue() {
		return selectvalue;
	}
	public void setSelectvalue(String selectvalue) {
		this.selectvalue = selectvalue;
	}
	
}
