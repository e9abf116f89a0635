/*
 * Builds a one-submenu navigation menu whose items each replace the page path this bean holds.
 * buildMenu runs from Tab.init after construction and creates a My Customer Pricing submenu with
 * four items. The items share one label, one Ajax behavior and the same action expression, and
 * differ only in id. Activating any item submits and re-renders the whole view and calls
 * changeIncludePath('change_request_list.xhtml') on the bean registered as mcpController, which
 * stores the new path for the next render.
 */
import javax.el.MethodExpression;
import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;
import javax.faces.context.FacesContext;

import org.icefaces.ace.component.ajax.AjaxBehavior;
import org.icefaces.ace.component.menuitem.MenuItem;
import org.icefaces.ace.component.submenu.Submenu;
import org.icefaces.ace.model.DefaultMenuModel;

@ManagedBean
@CustomScoped(value = "#{window}")
public class McpController extends Tab {

	private static final long serialVersionUID = 4786149942741233392L;

	/**
	 * Starts at splash.xhtml until a menu item changes it.
	 */
	private String includePath = "splash.xhtml";

	@Override
	protected void buildMenu() {
		menu = new DefaultMenuModel();
		Submenu myCustomerPricing = new Submenu();
	      myCustomerPricing.setLabel("My Customer Pricing");

	      // One instance serves all four items; @all makes the activating request execute and
	      // re-render the whole view.
	      AjaxBehavior ajaxBehavior = new AjaxBehavior();
	      ajaxBehavior.setExecute("@all");
	      ajaxBehavior.setRender("@all");

		// Needs a current JSF request, so the bean must be created during one; the context
		// supplies the EL factory for the action expressions.
		FacesContext facesContext = FacesContext.getCurrentInstance();

		MenuItem changeRequestList = new MenuItem();
		// Each item gets its own id, chngRqstLst1 to chngRqstLst4, because sibling components must
		// not share ids.
		changeRequestList.setId("chngRqstLst1");
		changeRequestList.setValue("Change Request List");
		// Parsed as a method call with a literal argument that expects a String result and takes
		// no parameters from the caller; the bean name must stay mcpController for the call to
		// resolve.
		MethodExpression changeRequestListAction =
				facesContext.getApplication().getExpressionFactory()
						.createMethodExpression(facesContext.getELContext(), "#{mcpController.changeIncludePath('change_request_list.xhtml')}", String.class, new Class[]{});
		changeRequestList.setActionExpression(changeRequestListAction);
	    changeRequestList.addClientBehavior("activate", ajaxBehavior);
		myCustomerPricing.getChildren().add(changeRequestList);

		changeRequestList = new MenuItem();
		changeRequestList.setId("chngRqstLst2");
		changeRequestList.setValue("Change Request List");
		changeRequestListAction =
				facesContext.getApplication().getExpressionFactory()
						.createMethodExpression(facesContext.getELContext(), "#{mcpController.changeIncludePath('change_request_list.xhtml')}", String.class, new Class[]{});
		changeRequestList.setActionExpression(changeRequestListAction);
	    changeRequestList.addClientBehavior("activate", ajaxBehavior);
		myCustomerPricing.getChildren().add(changeRequestList);
		
		changeRequestList = new MenuItem();
		changeRequestList.setId("chngRqstLst3");
		changeRequestList.setValue("Change Request List");
		changeRequestListAction =
				facesContext.getApplication().getExpressionFactory()
						.createMethodExpression(facesContext.getELContext(), "#{mcpController.changeIncludePath('change_request_list.xhtml')}", String.class, new Class[]{});
		changeRequestList.setActionExpression(changeRequestListAction);
	    changeRequestList.addClientBehavior("activate", ajaxBehavior);
		myCustomerPricing.getChildren().add(changeRequestList);
		
		changeRequestList = new MenuItem();
		changeRequestList.setId("chngRqstLst4");
		changeRequestList.setValue("Change Request List");
		changeRequestListAction =
				facesContext.getApplication().getExpressionFactory()
						.createMethodExpression(facesContext.getELContext(), "#{mcpController.changeIncludePath('change_request_list.xhtml')}", String.class, new Class[]{});
		changeRequestList.setActionExpression(changeRequestListAction);
	    changeRequestList.addClientBehavior("activate", ajaxBehavior);
		myCustomerPricing.getChildren().add(changeRequestList);
		
		

	      menu.addSubmenu(myCustomerPricing);
	}

	public String changeIncludePath(String newPath) {
		// A null path is ignored and the current page stays; returning null keeps JSF on the same
		// view.
		if (newPath != null) {
			setIncludePath(newPath);
		}

		return null;
	}


	public String getIncludePath() {
		return includePath;
	}

	public void setIncludePath(final String includePath) {
		this.includePath = includePath;
	}
}
