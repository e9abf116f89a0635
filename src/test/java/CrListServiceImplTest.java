/*
 * Checks the list service against its two rows, CR numbers 12345 and 96357: paging by sort column,
 * direction, inclusive row range and status, and searching from a start row.
 */
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class CrListServiceImplTest {
    private final CrListService service = new CrListServiceImpl();
    /**
     * Uses the bean's own searchColumns, so the search covers the same columns the page searches.
     */
    private final String[] columns = new CrListDataTableBean().searchColumns;

    private List<Long> crNumbers(String sortColumn, boolean ascending, int startRow, int lastRow, String status) {
        return service.findPageCustomers(sortColumn, ascending, startRow, lastRow, status).stream()
                .map(CrListBean::getCrNumber).collect(Collectors.toList());
    }

    @Test
    public void pageIsTheInclusiveRangeOfTheSortedRowsOfTheStatus() {
        // An empty or null status keeps both rows. Rows 1 to 1 give one row, a range past the end
        // gives none, and Active keeps only 12345.
        assertEquals(List.of(96357L, 12345L), crNumbers("crNumber", false, 0, 9, ""));
        assertEquals(List.of(96357L, 12345L), crNumbers("pagNumber", true, 0, 1, null));
        assertEquals(List.of(12345L), crNumbers("pagNumber", true, 1, 1, null));
        assertEquals(List.of(), crNumbers("crNumber", true, 2, 11, null));
        assertEquals(List.of(12345L), crNumbers("crNumber", true, 0, 9, "Active"));
        assertEquals(List.of(), crNumbers("crNumber", true, 0, 9, "Closed"));
    }

    @Test
    public void searchFindsListedColumnsIgnoringCaseFromTheStartRowWithinTheStatus() {
        assertEquals(1, service.fetchCrListSearchIndex("aCME", columns, null, 0));
        assertEquals(0, service.fetchCrListSearchIndex("9635", columns, null, 0));
        assertEquals(1, service.fetchCrListSearchIndex("9635", columns, null, 1));
        assertEquals(-1, service.fetchCrListSearchIndex("Northwind", columns, null, 1));
        assertEquals(-1, service.fetchCrListSearchIndex("J Rep", columns, null, 0));
        // With status Draft the index counts within the filtered rows, so Acme is found at 0, not
        // 1.
        assertEquals(0, service.fetchCrListSearchIndex("Acme", columns, "Draft", 0));
    }
}
