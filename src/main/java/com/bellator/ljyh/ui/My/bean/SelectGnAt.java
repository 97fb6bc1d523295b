/*
 * Pairs a title with a selected flag; both are set in the one constructor and can be changed later
 * through the setters.
 */
package com.bellator.ljyh.ui.My.bean;

public class SelectGnAt
{
    public SelectGnAt(String title, boolean selcet)
    {
        this.title = title;
        this.selcet = selcet;
    }
    private String			title;
    private boolean			selcet;
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    public boolean isSelcet()
    {
        return selcet;
    }
    public void setSelcet(boolean selcet)
    {
        this.selcet = selcet;
    }
    
    
    
}
