/*
 * Backs a lazily loaded change-request table and its text search. The table asks
 * OnePageDataModel.load for each page, which forwards the sort, the row range and the chosen
 * status to CrListService. search asks the service for the next matching row index and moves the
 * table to that row. lastFoundIndex carries the search position between requests, so each search
 * resumes one row past the previous hit until reset clears it.
 */
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.icefaces.ace.component.datatable.DataTable;
import org.icefaces.ace.model.table.LazyDataModel;
import org.icefaces.ace.model.table.SortCriteria;

@ManagedBean
@CustomScoped(value = "#{window}")
public class CrListDataTableBean extends DataTableBaseViewBean {
	private String selectedStatus;
	private OnePageDataModel crListBeans;
	
	public DataTable crListTable;
	
    public String searchQuery = "";
    public String[] searchColumns = { "crNumber", "pagNumber", "pagName" };

    /**
     * -1 means no hit yet, so the next search starts at row 0.
     */
    public int lastFoundIndex = -1;
	
	@ManagedProperty(value="#{crListService}")
	private CrListService crListService;
	
	@PostConstruct
	public void init(){
		crListBeans = new OnePageDataModel();
	}
	
	public String crIdLinkListener(String crId){
		// A null outcome keeps JSF on the current view.
		return null;
	}

    public void search(ActionEvent e) {
        // Example: after a hit at row 1, the next search starts at row 2; the index counts
        // status-filtered rows in ascending crNumber order.
        int newFoundIndex = crListService.fetchCrListSearchIndex(searchQuery,
                searchColumns, selectedStatus, lastFoundIndex + 1);

        crListTable.navigateToRow(newFoundIndex,
                DataTable.SearchEffect.HIGHLIGHT);

        // On a miss lastFoundIndex is kept, so the message and any repeated search use the same
        // start row.
        if (newFoundIndex < 0) {
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(crListTable.getClientId(context), new FacesMessage(
                    "Search starting at index " + (lastFoundIndex + 1)
                            + " for \"" + searchQuery
                            + "\" did not return a result."));

        } else
            lastFoundIndex = newFoundIndex;
    }

    public void reset(ActionEvent e) {
        lastFoundIndex = -1;
    }
    
	public String getSelectedStatus() {
		return selectedStatus;
	}

	public void setSelectedStatus(String selectedStatus) {
		this.selectedStatus = selectedStatus;
	}

	public OnePageDataModel getCrListBeans() {
		return crListBeans;
	}

	public void setCrListBeans(OnePageDataModel crListBeans) {
		this.crListBeans = crListBeans;
	}

	public CrListService getCrListService() {
		return crListService;
	}

	public void setCrListService(CrListService crListService) {
		this.crListService = crListService;
	}

	

	public String getSearchQuery() {
		return searchQuery;
	}

	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
	}

	public DataTable getCrListTable() {
		return crListTable;
	}

	public void setCrListTable(DataTable crListTable) {
		this.crListTable = crListTable;
	}


	

	public class OnePageDataModel extends LazyDataModel<CrListBean> {
		/**
		 * Reported to the table as the total row count; load only queries the service while it is
		 * positive.
		 */
		int cnt = 2;
		public OnePageDataModel() {
			setRowCount(cnt);
		}

		@SuppressWarnings("rawtypes")
		public List<CrListBean> load(int first, int pageSize, SortCriteria[] sortCriteria, Map filters) {
			if (cnt > 0) {
				if (sortCriteria.length > 0){
					// Only the first sort criterion is used. The end index is inclusive, so first
					// 0 with pageSize 10 asks for rows 0 through 9.
					return crListService.findPageCustomers(sortCriteria[0].getPropertyName(),
						   sortCriteria[0].isAscending(), first, first + pageSize - 1, selectedStatus);
				} else {
					// no sort requested: default to ascending by CR number
					return  crListService.findPageCustomers("crNumber", true, first,
									 first + pageSize - 1, selectedStatus);	
				}
			} else {
				return null;
			}
		}
	}	
}
