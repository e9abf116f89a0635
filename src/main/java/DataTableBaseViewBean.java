/**
 * Base class of the view beans that back an ace:dataTable.
 */
public class DataTableBaseViewBean {
}
