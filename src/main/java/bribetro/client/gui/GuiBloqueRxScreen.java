/*
 * Draws a 235 by 155 panel for one block at a fixed position, with three free-text boxes, two
 * buttons and a summary of values fetched from procedures. The block coordinates and the player
 * come from the menu at construction and go with every button press. m_7856_ builds the widgets
 * and puts each one into a static map shared with GuiBloqueRxMenu, overwriting any entries left
 * from an earlier run. It also sets a flag on the client's keyboard handler, which m_7379_ clears,
 * so the two calls work as a pair.
 */
package bribetro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bribetro.BribetroMod;
import bribetro.network.GuiBloqueRxButtonMessage;
import bribetro.procedures.FuncionLabelBaudrateProcedure;
import bribetro.procedures.FuncionLabelClaveActivarRxProcedure;
import bribetro.procedures.FuncionLabelClaveApagarRxProcedure;
import bribetro.procedures.FuncionLabelCoordenadaProcedure;
import bribetro.procedures.FuncionLabelEstadoRxProcedure;
import bribetro.procedures.FuncionLabelModoRxProcedure;
import bribetro.procedures.FuncionLabelPuertoProcedure;
import bribetro.world.inventory.GuiBloqueRxMenu;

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

public class GuiBloqueRxScreen extends AbstractContainerScreen<GuiBloqueRxMenu> {
	/**
	 * This is the same map object as GuiBloqueRxMenu.guistate. Because it is static, every
	 * instance of this screen writes to one set of keys, and the most recent m_7856_ call wins.
	 */
	private final static HashMap<String, Object> guistate = GuiBloqueRxMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox rangoSuperior;
	EditBox rangoInferior;
	EditBox modoComportamiento;
	Button button_x;
	Button button_establecer;

	public GuiBloqueRxScreen(GuiBloqueRxMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The block coordinates and the player stay fixed for the life of the screen. Every label
		// lookup and button message uses these values.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. The background blit reuses these numbers as the texture size, so
		// the whole image file is mapped onto this 235 by 155 area.
		this.f_97726_ = 235;
		this.f_97727_ = 155;
	}

	private static final ResourceLocation texture = new ResourceLocation("bribetro:textures/screens/gui_bloque_rx.png");

	/**
	 * Draws the backdrop, then super, then tooltips, and the three text boxes last so they end up
	 * on top. The boxes are registered with m_7787_ rather than m_142416_, so they are drawn by
	 * hand here.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		this.rangoSuperior.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.rangoInferior.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.modoComportamiento.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Sets the tint to full white and turns blending on before the texture is bound, so colour
		// or blend state left by earlier drawing does not change how the panel looks.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// Turns blending back off so later drawing does not inherit it.
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 closes the container at once and reports the key as used, before any text box
	 * sees it. For other keys, the first focused box in the order rangoSuperior, rangoInferior,
	 * modoComportamiento gets the key, and its result is returned as is. While a box has focus,
	 * super is never consulted, even when the box does not use the key.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (rangoSuperior.m_93696_())
			return rangoSuperior.m_7933_(key, scanCode, modifiers);
		if (rangoInferior.m_93696_())
			return rangoInferior.m_7933_(key, scanCode, modifiers);
		if (modoComportamiento.m_93696_())
			return modoComportamiento.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Gives each text box one tick for every tick of the screen, after super has run.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		rangoSuperior.m_94120_();
		rangoInferior.m_94120_();
		modoComportamiento.m_94120_();
	}

	/**
	 * Coordinates here are relative to the panel's top-left corner. Each caption is a translation
	 * key, and its value is recomputed by a procedure on every frame and drawn on the same row to
	 * its right. For example, the puerto caption is at (20,120) and its value at (63,120). The
	 * puerto and baudrate procedures take no arguments, so they show the same text whichever block
	 * is open; the rest are looked up by this screen's x, y and z.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_resumen"), 10, 70,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_clave_activar"), 20, 80,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_clave_apagar"), 20, 90,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_modo"), 20, 100,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_estado"), 20, 110,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_puerto"), 20, 120,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_baudrate"), 20, 130,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_superior"), 10, 5,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_inferior"), 115, 5,
				-12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_modo1"), 10, 37,
				-12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelPuertoProcedure.execute(), 63, 120, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelBaudrateProcedure.execute(), 75, 130, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelClaveActivarRxProcedure.execute(x, y, z), 102, 80, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelClaveApagarRxProcedure.execute(x, y, z), 98, 90, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelModoRxProcedure.execute(x, y, z), 48, 100, -12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelEstadoRxProcedure.execute(x, y, z), 68, 110, -12829636);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.bribetro.gui_bloque_rx.label_coordenada"), 20, 140,
				-12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelCoordenadaProcedure.execute(x, y, z), 85, 140, -12829636);
	}

	/**
	 * Clears the keyboard-handler flag that m_7856_ sets, so the flag does not stay on after this
	 * screen goes away.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Widget positions are absolute, computed from the panel corner. If this runs again, fresh
	 * widgets replace the old ones along with their guistate entries.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		rangoSuperior = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 15, 100, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_rx.rangoSuperior"));
		// Raises the text limit to 32767 characters. No filter is applied to what is typed.
		rangoSuperior.m_94199_(32767);
		guistate.put("text:rangoSuperior", rangoSuperior);
		this.m_7787_(this.rangoSuperior);
		rangoInferior = new EditBox(this.f_96547_, this.f_97735_ + 115, this.f_97736_ + 15, 110, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_rx.rangoInferior"));
		rangoInferior.m_94199_(32767);
		guistate.put("text:rangoInferior", rangoInferior);
		this.m_7787_(this.rangoInferior);
		modoComportamiento = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 46, 120, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_rx.modoComportamiento"));
		modoComportamiento.m_94199_(32767);
		guistate.put("text:modoComportamiento", modoComportamiento);
		this.m_7787_(this.modoComportamiento);
		// At x offset 223 with width 20, the button spans 223 to 243 on a 235-wide panel. With a y
		// offset of -9 it hangs 8 pixels past the right edge and 9 above the top.
		button_x = new Button(this.f_97735_ + 223, this.f_97736_ + -9, 20, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_rx.button_x"), e -> {
					// Each button sends its id (0 here, 1 for button_establecer) and the block
					// position to the server. It also runs the same handler on this client with
					// the local player, so both sides act on the press.
					BribetroMod.PACKET_HANDLER.sendToServer(new GuiBloqueRxButtonMessage(0, x, y, z));
					GuiBloqueRxButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
		button_establecer = new Button(this.f_97735_ + 138, this.f_97736_ + 46, 85, 20,
				new TranslatableComponent("gui.bribetro.gui_bloque_rx.button_establecer"), e -> {
					BribetroMod.PACKET_HANDLER.sendToServer(new GuiBloqueRxButtonMessage(1, x, y, z));
					GuiBloqueRxButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_establecer", button_establecer);
		this.m_142416_(button_establecer);
	}
}
