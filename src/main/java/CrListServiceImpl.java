import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.faces.bean.ApplicationScoped;
import javax.faces.bean.ManagedBean;

@ManagedBean(name="crListService")
@ApplicationScoped
public class CrListServiceImpl implements CrListService {

	@Override
	public List<CrListBean> findPageCustomers(String sortColumnName,
			boolean sortAscending, int startRow, int maxResults,
			String selectedStatus) {

		
		// Returns the same two rows on every call, whatever the sort, range or status. Both dates
		// are stamped with the time of the call.
		return new ArrayList<CrListBean>(Arrays.asList(new CrListBean(
				new Long(12345L), new Long(963582L), "Northwind Health", "J Rep", "D Manager", "T. Sample", 5000.00, 1000.00, true, new Date(), 1, 0, "K Testuser", "T. Sample", 2f, 26f, "IE Expiration", "Active", new Date(), "D.Manager"),
				new CrListBean(
				new Long(96357L), new Long(365412L), "Acme Biotech", "D Mann", "D Boss", "M. Doe", 63000.00, 12600.00, true, new Date(), 1, 6, "P Roe", "B. Placeholder", 1f, 42f, "Change Request", "Draft", new Date(), "")));
	}

	@Override
	public int fetchCrListSearchIndex(String searchQuery,
			String[] searchColumns, String selectedStatus, int rowStartIdx) {
		
		// Always reports a hit at row 0. The caller therefore stores 0, and later searches start
		// at row 1.
		return 0;
	}

}
