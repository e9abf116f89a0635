/*
 * Holds one row of a change-request list as a mutable JavaBean. The twenty-argument constructor
 * fills most columns, and setters fill the rest. CrListServiceImpl reads any column by property
 * name through java.beans introspection to filter, sort and search rows. That lookup uses
 * PropertyDescriptor(name, CrListBean.class), so each property it is given needs both a getter and
 * a matching setter, and renaming an accessor changes the column names that sorting and search
 * accept. Fields have package access, so classes in the same package can also read them directly.
 */
import java.util.Date;

public class CrListBean {
    /**
     * Boxed types let a column be null; when rows are sorted on such a column, CrListServiceImpl
     * puts nulls first in ascending order and last in descending order.
     */
    Long crNumber;
    Long pagNumber;
    String pagName;
    String requestor;
    String routedToGenl;
    String routedToSafs;
    Double ltmSales;
    Double percentageSales;
    Boolean isFinance;
    Date submittedDate;
    /**
     * Primitive, so it reads 0 rather than null when unset, for example after the no-argument
     * constructor.
     */
    int numberOfTabs;
    int llw;
    String highestGenlApprover;
    String highestSafsApprover;
    Float currentIndexChange;
    Float diffFromRecommended;
    String type;
    String status;
    Date completedDate;
    String editUser;
    String summary;
    String pagManagerName;
    String pagManagerRole;
    /**
     * summary, pagManagerName, pagManagerRole and highlightStyleClass are not constructor
     * parameters, so they stay null until their setters run.
     */
    String highlightStyleClass;
    
    /**
     * Leaves every reference field null and both int fields at 0; the columns are then filled
     * through the setters.
     */
    public CrListBean(){
    	
    }
    
    
    
	/**
	 * Assigns the twenty arguments to the same-named fields. Arguments are stored as given, so a
	 * Date passed in stays shared with the caller, and later changes to it show in this row.
	 */
	public CrListBean(Long crNumber, Long pagNumber, String pagName,
			String requestor, String routedToGenl, String routedToSafs,
			Double ltmSales, Double percentageSales, Boolean isFinance,
			Date submittedDate, int numberOfTabs, int llw,
			String highestGenlApprover, String highestSafsApprover,
			Float currentIndexChange, Float diffFromRecommended, String type,
			String status, Date completedDate, String editUser){
		super();
		this.crNumber = crNumber;
		this.pagNumber = pagNumber;
		this.pagName = pagName;
		this.requestor = requestor;
		this.routedToGenl = routedToGenl;
		this.routedToSafs = routedToSafs;
		this.ltmSales = ltmSales;
		this.percentageSales = percentageSales;
		this.isFinance = isFinance;
		this.submittedDate = submittedDate;
		this.numberOfTabs = numberOfTabs;
		this.llw = llw;
		this.highestGenlApprover = highestGenlApprover;
		this.highestSafsApprover = highestSafsApprover;
		this.currentIndexChange = currentIndexChange;
		this.diffFromRecommended = diffFromRecommended;
		this.type = type;
		this.status = status;
		this.completedDate = completedDate;
		this.editUser = editUser;
	}



	public Long getCrNumber() {
        return crNumber;
    }

    public void setCrNumber(Long crNumber) {
        this.crNumber = crNumber;
    }

    public Long getPagNumber() {
        return pagNumber;
    }
    
    public void setPagNumber(Long pagNumber) {
        this.pagNumber = pagNumber;
    }
    
    public String getPagName() {
    	return pagName;
    }
    
    public void setPagName(String pagName) {
        this.pagName = pagName;
    }
    
    public String getRequestor() {
    	return requestor;
    }
    
    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }
    
    public String getRoutedToGenl() {
    	return routedToGenl;
    }
    
    public void setRoutedToGenl(String routedToGenl) {
        this.routedToGenl = routedToGenl;
    }
    
    public String getRoutedToSafs() {
    	return routedToSafs;
    }
    
    public void setRoutedToSafs(String routedToSafs) {
        this.routedToSafs = routedToSafs;
    }
    
    public Double getLtmSales() {
    	return ltmSales;
    }
    
    public void setLtmSales(Double ltmSales) {
        this.ltmSales = ltmSales;
    }
    
    public Double getPercentageSales() {
    	return percentageSales;
    }
    
    public void setPercentageSales(Double percentageSales) {
        this.percentageSales = percentageSales;
    }
    
    /**
     * Named getIsFinance for a Boolean property called isFinance; PropertyDescriptor finds this
     * getter and setIsFinance when a caller asks for the property isFinance.
     */
    public Boolean getIsFinance() {
    	return isFinance;
    }
    
    public void setIsFinance(Boolean isFinance) {
        this.isFinance = isFinance;
    }
    
    /**
     * Returns the stored Date itself, so changing it through the returned reference alters this
     * row's value and any order sorted on it.
     */
    public Date getSubmittedDate() {
    	return submittedDate;
    }
    
    public void setSubmittedDate(Date submittedDate) {
        this.submittedDate = submittedDate;
    }
    
    public int getNumberOfTabs() {
    	return numberOfTabs;
    }
    
    public void setNumberOfTabs(int numberOfTabs) {
        this.numberOfTabs = numberOfTabs;
    }
    
    public int getLlw() {
    	return llw;
    }
    
    public void setLlw(int llw) {
        this.llw = llw;
    }
    
    public String getHighestGenlApprover(){
    	return highestGenlApprover;
    }
    
	public void setHighestGenlApprover(String highestGenlApprover) {
		this.highestGenlApprover = highestGenlApprover;
	}
	
	public String getHighestSafsApprover(){
		return highestSafsApprover;
	}
	
	public void setHighestSafsApprover(String highestSafsApprover) {
		this.highestSafsApprover = highestSafsApprover;
	}
	
	public Float getCurrentIndexChange() {
    	return currentIndexChange;
    }
    
    public void setCurrentIndexChange(Float currentIndexChange) {
        this.currentIndexChange = currentIndexChange;
    }
    
    public Float getDiffFromRecommended() {
    	return diffFromRecommended;
    }
    
    public void setDiffFromRecommended(Float diffFromRecommended) {
        this.diffFromRecommended = diffFromRecommended;
    }
    
    public String getType() {
    	return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public String getStatus() {
    	return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public Date getCompletedDate() {
    	return completedDate;
    }
    
    public void setCompletedDate(Date completedDate) {
        this.completedDate = completedDate;
    }
    
    public String getEditUser() {
    	return editUser;
    }
    
    public void setEditUser(String editUser) {
        this.editUser = editUser;
    }



	public String getSummary() {
		return summary;
	}



	public void setSummary(String summary) {
		this.summary = summary;
	}



	public String getPagManagerName() {
		return pagManagerName;
	}



	public void setPagManagerName(String pagManagerName) {
		this.pagManagerName = pagManagerName;
	}



	public String getPagManagerRole() {
		return pagManagerRole;
	}



	public void setPagManagerRole(String pagManagerRole) {
		this.pagManagerRole = pagManagerRole;
	}



	public String getHighlightStyleClass() {
		return highlightStyleClass;
	}



	public void setHighlightStyleClass(String highlightStyleClass) {
		this.highlightStyleClass = highlightStyleClass;
	}
    
    
}
