/*
 * Serves change-request rows from two built-in sample rows, which are rebuilt on each call.
 * sortedRows filters them by status and sorts them by a bean property, findPageCustomers cuts out
 * an index range, and fetchCrListSearchIndex scans for a text match. Properties are read by name
 * through java.beans introspection, so an unknown column name raises IllegalArgumentException.
 */
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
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
		List<CrListBean> rows = sortedRows(sortColumnName, sortAscending, selectedStatus);
		// maxResults is the inclusive index of the last row wanted.
		return new ArrayList<CrListBean>(rows.subList(Math.min(startRow, rows.size()),
				Math.min(maxResults + 1, rows.size())));
	}

	@Override
	public int fetchCrListSearchIndex(String searchQuery,
			String[] searchColumns, String selectedStatus, int rowStartIdx) {
		List<CrListBean> rows = sortedRows("crNumber", true, selectedStatus);
		// Matching is a case-insensitive substring test, so an empty query matches the first row
		// from rowStartIdx that has any non-null searched column.
		String query = searchQuery.toLowerCase();
		// A negative rowStartIdx makes rows.get throw, and a start at or past the end returns -1.
		for (int i = rowStartIdx; i < rows.size(); i++) {
			for (String column : searchColumns) {
				Object value = property(rows.get(i), column);
				if (value != null && value.toString().toLowerCase().contains(query)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * The rows of the given status (null or empty: all), sorted by the named CrListBean property.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List<CrListBean> sortedRows(String sortColumnName, boolean sortAscending, String selectedStatus) {
		List<CrListBean> rows = allRows();
		if (selectedStatus != null && !selectedStatus.isEmpty()) {
			// Example: status "Active" keeps only the first sample row.
			rows.removeIf(row -> !selectedStatus.equals(row.getStatus()));
		}
		Comparator<CrListBean> order = Comparator.comparing(row -> (Comparable) property(row, sortColumnName),
				Comparator.nullsFirst(Comparator.naturalOrder()));
		rows.sort(sortAscending ? order : order.reversed());
		return rows;
	}

	private static Object property(CrListBean row, String name) {
		try {
			return new PropertyDescriptor(name, CrListBean.class).getReadMethod().invoke(row);
		} catch (Exception e) {
			throw new IllegalArgumentException("No CrListBean property " + name, e);
		}
	}

	/**
	 * Both dates are stamped with the time of the call.
	 */
	private List<CrListBean> allRows() {
		return new ArrayList<CrListBean>(Arrays.asList(new CrListBean(
				12345L, 963582L, "Northwind Health", "J Rep", "D Manager", "T. Sample", 5000.00, 1000.00, true, new Date(), 1, 0, "K Testuser", "T. Sample", 2f, 26f, "IE Expiration", "Active", new Date(), "D.Manager"),
				new CrListBean(
				96357L, 365412L, "Acme Biotech", "D Mann", "D Boss", "M. Doe", 63000.00, 12600.00, true, new Date(), 1, 6, "P Roe", "B. Placeholder", 1f, 42f, "Change Request", "Draft", new Date(), "")));
	}

}
