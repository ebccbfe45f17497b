/*
 * Client screen for the block at a stored position, with a URL box, two value boxes, two buttons
 * and labels that show values read for that position. The constructor copies the world,
 * coordinates and player from the menu. m_7856_ then creates the widgets, registers each under a
 * "text:" or "button:" key in the menu's static guistate map and adds it to the screen. Each
 * button sends a GuiBloqueHTTPpostButtonMessage carrying its id and the position to the server,
 * then calls handleButtonAction locally with the same values. Key presses are routed to the
 * focused box before the superclass sees them.
 */
package bribetro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bribetro.BribetroMod;
import bribetro.network.GuiBloqueHTTPpostButtonMessage;
import bribetro.procedures.LabelClaveActivarHTTPPostProcedure;
import bribetro.procedures.LabelClaveApagarHTTPpostProcedure;
import bribetro.procedures.LabelURLHTTPpostProcedure;
import bribetro.world.inventory.GuiBloqueHTTPpostMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiBloqueHTTPpostScreen extends AbstractContainerScreen<GuiBloqueHTTPpostMenu> {
	/**
	 * Shares the map object of GuiBloqueHTTPpostMenu.guistate, so the widgets stored here are
	 * reachable from the menu class by their keys.
	 */
	private final static HashMap<String, Object> guistate = GuiBloqueHTTPpostMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox cajaURL;
	EditBox cajaValorActivar;
	EditBox cajaValorApagar;
	Button button_establecer;
	Button button_x;

	/**
	 * Sets the panel to 271 by 164. This pair is passed twice to m_93133_ in m_7286_, and the
	 * widget offsets in m_7856_ are laid out inside it, such as the buttons at y offset 135.
	 */
	public GuiBloqueHTTPpostScreen(GuiBloqueHTTPpostMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 271;
		this.f_97727_ = 164;
	}

	private static final ResourceLocation texture = new ResourceLocation("bribetro:textures/screens/gui_bloque_htt_ppost.png");

	/**
	 * After m_7333_, the superclass and m_7025_ have run, all three edit boxes receive the same
	 * mouse and tick arguments, in the order URL, activate, off.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		cajaURL.m_6305_(ms, mouseX, mouseY, partialTicks);
		cajaValorActivar.m_6305_(ms, mouseX, mouseY, partialTicks);
		cajaValorApagar.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	/**
	 * Key 256 is consumed here and returns true before any box sees it. Otherwise the boxes are
	 * tried in the order cajaURL, cajaValorActivar, cajaValorApagar, and the first one whose
	 * m_93696_ returns true gets the key. If none does, the superclass handles it.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (cajaURL.m_93696_())
			return cajaURL.m_7933_(key, scanCode, modifiers);
		if (cajaValorActivar.m_93696_())
			return cajaValorActivar.m_7933_(key, scanCode, modifiers);
		if (cajaValorApagar.m_93696_())
			return cajaValorApagar.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * All three boxes are passed to m_94120_ on each call, after the superclass.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		cajaURL.m_94120_();
		cajaValorActivar.m_94120_();
		cajaValorApagar.m_94120_();
	}

	/**
	 * Static captions use translation keys, while the three values at y 88 and 113 come from the
	 * procedures called with x, y, z each time this runs. The URL value uses the full row at x 10,
	 * and the two values share the row at y 113, split at x 10 and x 140.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.label_url"), 10, 8, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.label_valor"), 10, 43, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.label_clave_apagar"), 140, 43, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.label_salida"), 10, 79, -12829636);
		this.f_96547_.m_92883_(poseStack, LabelURLHTTPpostProcedure.execute(x, y, z), 10, 88, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.label_clave_activar"), 10, 103, -12829636);
		this.f_96547_.m_92883_(poseStack, LabelClaveActivarHTTPPostProcedure.execute(x, y, z), 10, 113, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.label_clave_apagar1"), 140, 103, -12829636);
		this.f_96547_.m_92883_(poseStack, LabelClaveApagarHTTPpostProcedure.execute(x, y, z), 140, 113, -12829636);
	}

	/**
	 * Passes false to the same m_90926_ that m_7856_ sets to true, so the two calls form a pair.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * All widgets are recreated on every call, at offsets from f_97735_ and f_97736_. The URL box
	 * spans 249 of the 271 width, and the two value boxes split the row below it at x offsets 10
	 * and 140, each 120 wide. Putting a widget under an existing key replaces the older one, so
	 * guistate reflects the most recent call.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		cajaURL = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 18, 249, 20, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.cajaURL"));
		cajaURL.m_94199_(32767);
		guistate.put("text:cajaURL", cajaURL);
		this.m_7787_(cajaURL);
		cajaValorActivar = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 53, 120, 20, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.cajaValorActivar"));
		cajaValorActivar.m_94199_(32767);
		guistate.put("text:cajaValorActivar", cajaValorActivar);
		this.m_7787_(cajaValorActivar);
		cajaValorApagar = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 53, 120, 20, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.cajaValorApagar"));
		cajaValorApagar.m_94199_(32767);
		guistate.put("text:cajaValorApagar", cajaValorApagar);
		this.m_7787_(cajaValorApagar);
		// Button id 0, centred near the bottom at offset 97 with width 77. The lambda uses the x,
		// y, z and entity captured from the screen fields.
		button_establecer = new Button(this.f_97735_ + 97, this.f_97736_ + 135, 77, 20, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.button_establecer"), e -> {
			BribetroMod.PACKET_HANDLER.sendToServer(new GuiBloqueHTTPpostButtonMessage(0, x, y, z));
			GuiBloqueHTTPpostButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_establecer", button_establecer);
		this.m_142416_(button_establecer);
		// Button id 1 at offset 260 and 9 above the origin. With a width of 20 it reaches 280,
		// beyond the 271-wide panel and above its top edge.
		button_x = new Button(this.f_97735_ + 260, this.f_97736_ - 9, 20, 20, new TranslatableComponent("gui.bribetro.gui_bloque_htt_ppost.button_x"), e -> {
			BribetroMod.PACKET_HANDLER.sendToServer(new GuiBloqueHTTPpostButtonMessage(1, x, y, z));
			GuiBloqueHTTPpostButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
	}
}
