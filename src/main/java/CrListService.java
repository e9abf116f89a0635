/*
 * Fetches a sorted, status-filtered page of CrListBean rows, or the index of the next search
 * match.
 */
import java.util.List;

public interface CrListService {

	List<CrListBean> findPageCustomers(String sortColumnName,
			boolean sortAscending, int startRow, int maxResults, String selectedStatus);

	int fetchCrListSearchIndex(String searchQuery, String[] searchColumns,
			String selectedStatus, int rowStartIdx);
	
}
